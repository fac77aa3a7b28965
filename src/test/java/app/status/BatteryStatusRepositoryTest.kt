/*
 * Checks that the battery status repository combines the level from a sticky
 * ACTION_BATTERY_CHANGED broadcast with the hero chosen in the overlay repository into one
 * OwWidgetState. It reads that state first through the widget flow and then through the channel
 * that observe() fills. The real battery provider and both repositories run on a scope the test
 * owns.
 */
package app.status

import android.content.Intent
import android.os.BatteryManager
import app.alvora.OwCharPresent
import app.alvora.OwWidgetState
import app.battery.BatteryChargeProviderImpl
import app.overlay.OverlayWindowRepositoryImpl
import com.selbevik.battery.widget.gamingbatterywidget.R
import com.selbevik.battery.widget.gamingbatterywidget.data.base.GamingDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Hero
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatteryStatusRepositoryTest {
    /**
     * SupervisorJob keeps one failing child from cancelling the others; the scope is cancelled at
     * the end so the repositories' collectors stop.
     */
    private val appScope = CoroutineScope(SupervisorJob())

    /**
     * Same reset as in OverlayWindowRepositoryTest: the shared database instance is closed and
     * cleared before and after each test.
     */
    @Before
    @After
    fun closeDatabase() {
        GamingDatabase.instance?.close()
        GamingDatabase.instance = null
    }

    @Test
    fun combinesTheBatteryLevelWithTheSelectedHero() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val owRepository = OverlayWindowRepositoryImpl(context, null, null, 6)
        val repository = BatteryStatusRepositoryImpl(BatteryChargeProviderImpl(context, appScope), owRepository, appScope)
        owRepository.refresh()
        owRepository.setSelected(Hero.TRACER.id)
        // Sticky broadcasts are kept and handed to later registrations, so the provider sees level
        // 42 of scale 100 whenever it registers.
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100))

        val expected = OwWidgetState(OwCharPresent(Hero.TRACER.id, R.string.tracer, R.drawable.ic_tracer, R.drawable.ult_tracer, true), 42)
        // first waits for a state with a selected hero, skipping any emitted before setSelected
        // was seen; 42 of 100 gives the level 42.
        assertEquals(expected, repository.observeWidget().first { it.owCharPresent.isSelected })
        // observe() hands the current state to the service's channel.
        repository.observe()
        assertEquals(expected, repository.observeWidgetData().receive())
        appScope.cancel()
    }
}
