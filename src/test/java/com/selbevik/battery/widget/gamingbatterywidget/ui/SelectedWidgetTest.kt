/*
 * Runs MainActivity under Robolectric with a sticky battery broadcast and checks that the home
 * meter shows 42 percent. It then checks that closing the demo asks for an in-app review once per
 * period. A Timber tree copies every log message into logs, so the test can wait for the review
 * flow's outcome. The review date is cleared and all heroes are deselected first. Then the demo is
 * opened and closed twice: the first close must log success and store a date, and the second must
 * log a failure and leave that date as it was.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui

import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import app.progress.UltMeterView
import com.selbevik.battery.widget.gamingbatterywidget.MainActivity
import com.selbevik.battery.widget.gamingbatterywidget.R
import com.selbevik.battery.widget.gamingbatterywidget.data.base.GamingDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class SelectedWidgetTest {
    /**
     * Filled from any thread by the tree planted in plant; waitUntil polls it for the review
     * outcome lines.
     */
    private val logs = mutableListOf<String>()

    @Before
    fun plant() = Timber.plant(object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logs.add(message)
        }
    })

    /**
     * Removes every planted tree, so a tree from this test does not keep adding to an old list in
     * the next test.
     */
    @After
    fun uproot() = Timber.uprootAll()

    /**
     * Accepts any view, so this gives the first view of the type that RateUsTest.find reaches
     * under this root, or null.
     */
    private fun <T : View> View.find(type: Class<T>): T? = RateUsTest.find(this, type) { true }

    /**
     * Showing the demo makes a SeekBar appear, and the waits use that SeekBar to tell whether the
     * demo is open. Clicking the parent of the first ImageView must close it, since the second
     * wait needs the SeekBar gone.
     */
    private fun openAndCloseDemo(root: View) {
        RateUsTest.find(root, Button::class.java) { it.text == root.context.getString(R.string.show_demo) }!!.performClick()
        ChooseHeroTest.waitUntil { root.find(SeekBar::class.java) != null }
        (root.find(ImageView::class.java)!!.parent as View).performClick()
        ChooseHeroTest.waitUntil { root.find(SeekBar::class.java) == null }
    }

    @Test
    fun meterShowsTheLevelAndClosingTheDemoAsksForAReviewOncePerPeriod() {
        // Sent before the activity is built: a sticky broadcast is delivered as soon as a receiver
        // for ACTION_BATTERY_CHANGED registers, so the level is 42 of a scale of 100.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(R.id.navHost)
        ChooseHeroTest.waitUntil { root.find(UltMeterView::class.java)?.percent == 42 }
        // No review date and no hero selected (the database and DataStore outlive a test).
        runBlocking { activity.dataStore.setLastReviewRequestDate("") }
        // Sets isSelected to 0 on every row, so no hero is selected when the demo closes.
        GamingDatabase.getInstance(activity).openHelper.writableDatabase
            .execSQL("UPDATE ow_widgets SET isSelected = ?", arrayOf<Any>(0))

        openAndCloseDemo(root)
        // First close: no stored date means the period has passed, so the flow runs and a date is
        // saved.
        ChooseHeroTest.waitUntil { "review: Review flow worked out successfully" in logs }
        val date = runBlocking { activity.dataStore.getLastReviewRequestDate() }
        assertTrue(date.isNotEmpty())

        // Second close in the same period: the flow must not run and must not overwrite the date.
        openAndCloseDemo(root)
        ChooseHeroTest.waitUntil { "review: Didn't work out" in logs }
        assertEquals(date, runBlocking { activity.dataStore.getLastReviewRequestDate() })
    }
}
