/*
 * Tests the review conditions. RequiredPeriodCheck with a period of 1 is run against stored dates:
 * none, two months ago, now, the last millisecond of last month, and a string that is not a date.
 * UserNotSelectedHeroCheck and PrefsDataCheck are combined in OneOfCheck. A RequiredPeriodCheck is
 * also chained to another check through next. Each test starts and ends with a fresh database, an
 * empty review date and a launch count of 0.
 */
package review.conditions

import app.overlay.OverlayWindowRepositoryImpl
import app.rating.PrefsDataStoreDataSourceImpl
import com.selbevik.battery.widget.gamingbatterywidget.data.base.GamingDatabase
import kotlinx.coroutines.runBlocking
import model.Hero
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ReviewConditionsTest {
    /**
     * Both tests and reset share this instance, so values written here are what the checks read.
     */
    private val prefs = PrefsDataStoreDataSourceImpl(RuntimeEnvironment.getApplication())

    @Before
    @After
    fun reset() = runBlocking {
        // The database and the DataStore are process-wide singletons that outlive each test.
        GamingDatabase.instance?.close()
        GamingDatabase.instance = null
        prefs.setLastReviewRequestDate("")
        // Launch count back to 0, so PrefsDataCheck starts from its lowest count.
        prefs.setLaunchCount(0)
    }

    // As RateWithInAppReview stores the date.
    private val stored = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    /**
     * Now minus the given months: monthsAgo(2) is two months before now, and monthsAgo(0) is now.
     */
    private fun monthsAgo(months: Int): String =
        stored.format(Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.time)

    /**
     * Moves to 00:00:00.000 on the first of this month, then subtracts 1 ms; add rolls the month,
     * and the year if needed, back. This tests the boundary of the one-month period.
     */
    private fun lastMomentOfLastMonth(): String = stored.format(Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0); add(Calendar.MILLISECOND, -1)
    }.time)

    /**
     * A new check reads the date just stored, so nothing is kept between calls.
     */
    private suspend fun periodPassed(lastDate: String): Boolean {
        prefs.setLastReviewRequestDate(lastDate)
        return RequiredPeriodCheck(1, prefs).check()
    }

    @Test
    fun requiredPeriod() = runBlocking {
        // An empty date counts as no earlier request, so the period passes.
        assertTrue(periodPassed(""))
        assertTrue(periodPassed(monthsAgo(2)))
        assertFalse(periodPassed(monthsAgo(0)))
        // 23:59:59.999 on last month's last day is still last month.
        assertTrue(periodPassed(lastMomentOfLastMonth()))
        // A date that cannot be parsed makes the check fail rather than throw.
        assertFalse(periodPassed("not a date"))
    }

    @Test
    fun oneOfAndTheChainsNext() = runBlocking {
        val heroes = OverlayWindowRepositoryImpl(RuntimeEnvironment.getApplication(), null, null, 6)
        // Loads the heroes, so that setSelected has a row for Ana to mark.
        heroes.refresh()
        heroes.setSelected(Hero.ANA.id)
        prefs.setLaunchCount(5)
        val heroSelected = UserNotSelectedHeroCheck(heroes)
        // Ana is selected, so this check fails, and the OneOfCheck below passes only through
        // PrefsDataCheck with a launch count of 5.
        assertFalse(heroSelected.check())
        assertTrue(OneOfCheck(listOf(heroSelected, PrefsDataCheck(prefs))).check())
        prefs.setLaunchCount(1)
        // With a count of 1, PrefsDataCheck fails too, so no check in the list passes.
        assertFalse(OneOfCheck(listOf(heroSelected, PrefsDataCheck(prefs))).check())

        prefs.setLastReviewRequestDate("")
        val period = RequiredPeriodCheck(1, prefs)
        assertTrue(period.check())
        // With next set, the period check also needs heroSelected to pass: the period alone
        // passed, and the chained result is false.
        period.next = heroSelected
        assertFalse(period.check())
    }
}
