/*
 * Runs the in-app review flow with FakeReviewManager and the real preferences store. With no
 * stored date, the review info loads, and reviewApp succeeds and stores a request date. A second
 * request in the same month fails the one-month period check and keeps that date.
 */
package app.rate

import android.app.Activity
import app.rating.PrefsDataStoreDataSourceImpl
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import review.conditions.RequiredPeriodCheck
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class RateWithInAppReviewTest {
    @After
    fun clearDate() = runBlocking {
        // The DataStore is a process-wide singleton that outlives each test.
        PrefsDataStoreDataSourceImpl(RuntimeEnvironment.getApplication()).setLastReviewRequestDate("")
    }

    @Test
    fun launchesTheReviewFlowOnlyWhenTheConditionsHold() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PrefsDataStoreDataSourceImpl(context)
        // Built as the DI builds it, with the library's stand-in for the Play Store.
        val review = RateWithInAppReview(FakeReviewManager(context), prefs, Dispatchers.IO)
        // setup() drives the activity through create, start and resume, so the flow gets a live
        // activity.
        val activity = WeakReference<Activity>(Robolectric.buildActivity(Activity::class.java).setup().get())

        // A blank date makes RequiredPeriodCheck pass at once, whatever earlier tests stored.
        prefs.setLastReviewRequestDate("")
        assertEquals(Result.success(true), review.requestReviewInfo())
        assertTrue(review.reviewApp(activity, RequiredPeriodCheck(1, prefs)).isSuccess)
        val stored = prefs.getLastReviewRequestDate()
        // A successful launch writes the request date, so it is no longer blank.
        assertNotEquals("", stored)

        // Reviewed just now: the month has not passed, so nothing is launched or stored.
        assertTrue(review.reviewApp(activity, RequiredPeriodCheck(1, prefs)).isFailure)
        assertEquals(stored, prefs.getLastReviewRequestDate())
    }
}
