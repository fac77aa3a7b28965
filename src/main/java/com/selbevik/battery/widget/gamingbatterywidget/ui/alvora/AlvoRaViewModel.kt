/*
 * Turns the repository's hero selections into a grid list of role labels and hero cells, and
 * exposes that list as a StateFlow for the screen. Each list the repository emits passes through
 * GridFlow, whose GroupingCollector groups the heroes by role and builds labels and cells with the
 * two mappers before emitting downstream. When the model is created, it refreshes the repository
 * and then records the selected hero's id. Taps go to the repository, and back navigation is
 * handed to BackToSelectedWidgetScreen.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui.alvora

import androidx.lifecycle.ViewModel
import app.alvora.BackToSelectedWidgetScreen
import app.alvora.HeroCharMapper
import app.alvora.OwCharClassPresent
import app.alvora.OwCharPresent
import app.alvora.OwCharState
import app.alvora.RoleClassMapper
import model.HeroSelection
import model.RoleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.util.viewModelScope
import mapper.Mapper
import app.overlay.OverlayWindowRepository

class AlvoRaViewModel(@JvmField val repository: OverlayWindowRepository) : ViewModel() {

    private val cellMapper: Mapper<HeroSelection, OwCharPresent> = HeroCharMapper()
    private val labelMapper: Mapper<RoleType, OwCharClassPresent> = RoleClassMapper()
    /**
     * Holds -1 until the init coroutine has read the selected hero.
     */
    @JvmField var selectedHeroId = -1
    @JvmField var lastTappedHeroId = -1
    /**
     * The upstream is collected only while the screen subscribes, and subscribers see an empty
     * list until the first grouped list arrives.
     */
    val state: StateFlow<List<OwCharState>> = repository
        .heroSelections()
        .group()
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = emptyList())

    init {
        // The hero is read after refresh() returns. first() suspends until selectedHero() emits,
        // so selectedHeroId stays -1 until then.
        viewModelScope.launch {
            repository.refresh()
            selectedHeroId = repository.selectedHero().first().hero.id
        }
    }

    private class GridFlow(
        private val upstream: Flow<List<HeroSelection>>,
        private val model: AlvoRaViewModel
    ) : Flow<List<OwCharState>> {
        override suspend fun collect(collector: FlowCollector<List<OwCharState>>) {
            // Each collector gets its own GroupingCollector, so every list from the repository is
            // regrouped in full.
            upstream.collect(GroupingCollector(collector, model))
        }

        private class GroupingCollector(
            private val downstream: FlowCollector<List<OwCharState>>,
            private val model: AlvoRaViewModel
        ) : FlowCollector<List<HeroSelection>> {
            /**
             * groupBy keeps roles in the order they first appear and keeps heroes in input order,
             * so roles Tank, Damage, Tank give the Tank label, hero 1, hero 3, the Damage label,
             * then hero 2.
             */
            override suspend fun emit(value: List<HeroSelection>) {
                // Heroes grouped by role, each group headed by its role label
                val groupedCharacters: List<OwCharState> = value
                    .groupBy { it.hero.role }
                    .entries
                    .flatMap {
                        val label: OwCharClassPresent = model.labelMapper.map(it.key)
                        val characters: List<OwCharPresent> = it.value.map(model.cellMapper::map)
                        listOf(label) + characters
                    }
                downstream.emit(groupedCharacters)
            }
        }
    }

    // Stores the tapped hero as the only selected one.
    suspend fun selectChar(present: OwCharPresent) {
        repository.setSelected(present.id)
    }

    // Recomputes the back-button state in BackToSelectedWidgetScreen.
    @Suppress("UNCHECKED_CAST")
    fun backToSelectedWidgetScreen() {
        // Runs BackToSelectedWidgetScreen as a coroutine in viewModelScope and passes it this
        // model.
        viewModelScope.launch(block = BackToSelectedWidgetScreen(this, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun Flow<List<HeroSelection>>.group(): Flow<List<OwCharState>> = GridFlow(this, this@AlvoRaViewModel)
}
