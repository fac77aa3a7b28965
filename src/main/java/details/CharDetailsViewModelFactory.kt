/*
 * Builds CharDetailsViewModel from a hero id and dependencies that the default factory cannot
 * supply.
 */
package details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.AppViewModelFactoryFactory
import nav.NavRepository

class CharDetailsViewModelFactory(
    private val charId: Int,
    private val appViewModelFactoryFactory: AppViewModelFactoryFactory,
    private val navRepository: NavRepository,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked: every call returns a new CharDetailsViewModel, cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CharDetailsViewModel(charId, appViewModelFactoryFactory, navRepository) as T
}
