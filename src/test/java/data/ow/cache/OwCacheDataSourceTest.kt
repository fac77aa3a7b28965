/*
 * Checks OwCacheDataSourceImpl's fallbacks on an empty ow_widgets table. Any id gives an
 * unselected Ana, and after two unselected heroes are saved, getSelected is null while the
 * selected flow still emits an unselected Ana. Once Mercy is selected, the flow emits Mercy as
 * selected.
 */
package data.ow.cache

import com.selbevik.battery.widget.gamingbatterywidget.data.base.GamingDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Hero
import model.HeroSelection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OwCacheDataSourceTest {
    @Before
    @After
    fun closeDatabase() {
        GamingDatabase.instance?.close()
        GamingDatabase.instance = null
    }

    @Test
    fun missingRowsFallBackToAnUnselectedAna() = runBlocking {
        val cache = OwCacheDataSourceImpl(RuntimeEnvironment.getApplication())
        // Deletes every row, so the checks do not depend on rows that opening the database may
        // have put there.
        GamingDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.writableDatabase.execSQL("DELETE FROM ow_widgets")
        assertTrue(cache.isEmpty())
        // Asked for Tracer with no rows, the cache still answers with an unselected Ana.
        assertEquals(HeroSelection(Hero.ANA, false), cache.getWidget(Hero.TRACER.id))

        cache.saveWidgets(listOf(HeroSelection(Hero.TRACER, false), HeroSelection(Hero.MERCY, false)))
        assertNull(cache.getSelected())
        // No row is selected, so the flow falls back to an unselected Ana, the same value as the
        // empty case.
        assertEquals(HeroSelection(Hero.ANA, false), cache.getSelectedWidgetFlow().first())
        cache.setSelected(Hero.MERCY.id)
        assertEquals(HeroSelection(Hero.MERCY, true), cache.getSelectedWidgetFlow().first())
    }
}
