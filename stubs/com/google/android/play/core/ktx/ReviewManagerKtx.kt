// Stand-in: Play Core's review-ktx helpers (com.google.android.play:review-ktx) are not served here.
// These two functions hand on to kotlinx-coroutines-play-services' Task.await().
package com.google.android.play.core.ktx

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

/** Suspends until the review info is fetched; throws the task's exception on failure. */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()

/** Suspends until the task completes and returns its result; throws on failure or cancellation. */
suspend fun <T> runTask(task: Task<T>): T = task.await()
