package app.rate

import android.app.Activity
import review.conditions.ReviewConditionCheck
import java.lang.ref.WeakReference

/**
 * Asks for an in-app review of the app.
 */
interface ReviewHost {
    /** Fetches the review info ahead of time; success(false) when it could not be fetched. */
    suspend fun requestReviewInfo(): Result<Boolean>

    /** Launches the review flow when the condition holds; a failure otherwise. */
    suspend fun reviewApp(activity: WeakReference<Activity>, condition: ReviewConditionCheck): Result<Unit>
}
