/*
 * Turns the widget status into the home screen's state and watches the selected hero for review
 * prompts. state maps each status to the hero cell and the battery level. With WhileSubscribed()
 * it keeps its last value, and it runs upstream only while the screen collects it. The init block
 * reacts to hero changes after the first selection, closeDemo starts the demo-close handling, and
 * events is the flow that the fragment collects.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui.selectedwidget

import androidx.lifecycle.ViewModel
import app.alvora.HeroCharMapper
import app.overlay.OverlayWindowRepository
import app.rating.PrefsDataStoreDataSource
import app.selectedwidget.coroutines.processCloseDemo
import app.selectedwidget.coroutines.tryRequestReviewAfterHeroChanged
import app.state.SelectedWidgetState
import app.status.BatteryStatusRepository
import app.util.viewModelScope
import event.RequestReviewEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.Hero
import model.HeroSelection

/**
 * batteryStatusRepository is a plain parameter, used only to build state.
 */
class SelectedWidgetViewModel(
    batteryStatusRepository: BatteryStatusRepository,
    val overlayWindowRepository: OverlayWindowRepository,
    val persistentDataSource: PrefsDataStoreDataSource,
) : ViewModel() {

    /** Review requests for the screen: when the demo closes and when the selected hero changes. */
    val events = MutableSharedFlow<RequestReviewEvent>()

    /**
     * The meter's hero and level. Until the first level arrives it shows what the repository shows
     * while no hero is selected (an unselected ANA) at 0.
     */
    val state: StateFlow<SelectedWidgetState> = batteryStatusRepository.observeWidget()
        .map { SelectedWidgetState(it.owCharPresent, it.batteryLevel) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SelectedWidgetState(HeroCharMapper().map(HeroSelection(Hero.ANA, false)), 0))

    /**
     * Example: selections A, A, B become A, B after distinctUntilChanged, then only B after
     * drop(1), so there is one review attempt.
     */
    init {
        // The first selection is the current one; each later, different one is a change.
        overlayWindowRepository.selectedHero().distinctUntilChanged().drop(1)
            .onEach { tryRequestReviewAfterHeroChanged() }
            .launchIn(viewModelScope)
    }

    /** The demo was closed. */
    fun closeDemo() {
        // Returns at once; processCloseDemo runs in the launched coroutine.
        viewModelScope.launch { processCloseDemo() }
    }
}
