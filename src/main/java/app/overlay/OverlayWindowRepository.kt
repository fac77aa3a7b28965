/*
 * Contract for the hero-selection table: observers get flows of the whole list and of the selected
 * entry, while one-off checks and writes are suspend functions.
 */
package app.overlay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import model.HeroSelection

/**
 * The heroes and which one the widget shows, plus the hero screen's back-button state.
 */
interface OverlayWindowRepository {
    /** Written by BackToSelectedWidgetScreen: true when the hero changed since the screen opened. */
    val showBackButton: MutableStateFlow<Boolean>

    /** Fills the table with every hero, unselected, when it is empty. */
    suspend fun refresh()

    fun heroSelections(): Flow<List<HeroSelection>>

    fun selectedHero(): Flow<HeroSelection>

    /**
     * True when some hero currently carries the selected flag.
     */
    suspend fun isHeroSelected(): Boolean

    /** Selects the hero with this id and clears the previous selection. */
    suspend fun setSelected(id: Int)
}
