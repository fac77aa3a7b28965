/*
 * Exposes one hero as a grid cell for the details screen. It finds the hero by charId in the
 * repository's hero selections and maps it with HeroCharMapper. The lookup runs again on each new
 * list while present is collected, and init asks the repository to fill the list.
 */
package details

import androidx.lifecycle.ViewModel
import app.AppViewModelFactoryFactory
import app.alvora.HeroCharMapper
import app.alvora.OwCharPresent
import app.util.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nav.NavRepository

class CharDetailsViewModel(
    charId: Int,
    appViewModelFactoryFactory: AppViewModelFactoryFactory,
    val navRepository: NavRepository,
) : ViewModel() {

    private val owRepository = appViewModelFactoryFactory.owRepository
    /**
     * Example: charId 3 maps the selection whose hero id is 3; charId 0 finds nothing, so present
     * stays null.
     */
    private val cellMapper = HeroCharMapper()

    /**
     * The hero with charId as a grid cell, or null until the hero list holds it.
     */
    val present: StateFlow<OwCharPresent?> = owRepository
        .heroSelections()
        .map { selections -> selections.firstOrNull { it.hero.id == charId }?.let { cellMapper.map(it) as OwCharPresent } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        // Fills the hero list if this screen is the first to read it.
        viewModelScope.launch {
            owRepository.refresh()
        }
    }
}
