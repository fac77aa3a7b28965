/*
 * Tests the overlay repository against a real database under Robolectric. It checks that refresh
 * fills the hero table from the Hero enum, and that setSelected keeps exactly one hero selected
 * across the list, the selected-hero flow and the boolean query.
 */
package app.overlay

import com.selbevik.battery.widget.gamingbatterywidget.data.base.GamingDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Hero
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OverlayWindowRepositoryTest {
    @Before
    @After
    fun closeDatabase() {
        // The database is a process-wide singleton; each test opens its own.
        GamingDatabase.instance?.close()
        GamingDatabase.instance = null
    }

    @Test
    fun fillsTheTableOnceAndKeepsOneSelectedHero() = runBlocking {
        // Built as the DI builds it.
        val repository = OverlayWindowRepositoryImpl(RuntimeEnvironment.getApplication(), null, null, 6)
        // Refreshing twice must add no duplicates: the list still equals Hero.values() exactly, in
        // enum order, with none selected.
        repository.refresh()
        repository.refresh()
        assertEquals(Hero.values().toList(), repository.heroSelections().first().map { it.hero })
        assertFalse(repository.isHeroSelected())

        // Selecting Tracer then Mercy leaves only Mercy, so setSelected clears the previous choice
        // instead of adding one.
        repository.setSelected(Hero.TRACER.id)
        repository.setSelected(Hero.MERCY.id)
        assertEquals(listOf(Hero.MERCY), repository.heroSelections().first().filter { it.isSelected }.map { it.hero })
        assertEquals(Hero.MERCY, repository.selectedHero().first().hero)
        assertTrue(repository.isHeroSelected())
    }
}
