/*
 * Runs the Play in-app review flow only when a condition check passes, and records when it was
 * launched. requestReviewInfo fetches and caches a ReviewInfo. reviewApp runs the check on the
 * dispatcher and, if it passes, calls launchReview, which then saves a timestamp to the date
 * store.
 */
package app.rate

import android.app.Activity
import app.rate.ReviewHost
import app.rating.PrefsDataStoreDataSource
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.ktx.runTask
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.withContext
import review.conditions.ReviewConditionCheck
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class RateWithInAppReview(
    val reviewManager: ReviewManager,
    val dateStore: PrefsDataStoreDataSource,
    val dispatcher: CoroutineContext,
) : ReviewHost {

    var reviewInfo: ReviewInfo? = null

    override suspend fun requestReviewInfo(): Result<Boolean> {
        return try {
            if (reviewInfo == null) {
                reviewInfo = withContext(dispatcher) { reviewManager.requestReview() }
            }
            Result.success(true)
        } catch (e: Exception) {
            // A failed request still returns success with false, so callers must read the Boolean,
            // not just isSuccess.
            Result.success(false)
        }
    }

    override suspend fun reviewApp(
        activity: WeakReference<Activity>,
        condition: ReviewConditionCheck,
    ): Result<Unit> {
        return try {
            val shouldReview = withContext(dispatcher) { condition.check() }
            if (shouldReview) {
                // A cleared WeakReference yields null here, which launchReview returns as a
                // failure.
                launchReview(activity.get())
            } else {
                Result.failure(Throwable("Review conditions not matched"))
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun launchReview(activity: Activity?): Result<Unit> {

        if (activity != null) {
            // If no ReviewInfo was cached by requestReviewInfo, a fresh one is requested here.
            val currentReviewInfo = reviewInfo ?: reviewManager.requestReview()
            // runTask suspends until the flow's task completes, so the date is stored only
            // afterwards.
            runTask(reviewManager.launchReviewFlow(activity, currentReviewInfo))

            val currentDate = Calendar.getInstance().time
            val formatter = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss.SSS",
                Locale.getDefault()
            )
            val formatted = formatter.format(currentDate)

            dateStore.setLastReviewRequestDate(formatted)

            return Result.success(Unit)
        } else {
            return Result.failure(Throwable("Could not access activity"))
        }
    }
}
