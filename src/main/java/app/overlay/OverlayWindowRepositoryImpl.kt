/*
 * Backs hero selection with a cache data source. Suspend reads and writes switch to the given
 * dispatcher, IO by default, while the two flows pass through from the cache unchanged. The
 * Java-facing constructor expands a defaults mask into the primary one: mask 6 takes both
 * defaults, while mask 2 builds a fresh cache source but keeps the passed dispatcher.
 */
package app.overlay

import android.content.Context
import data.ow.cache.OwCacheDataSource
import data.ow.cache.OwCacheDataSourceImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import model.Hero
import model.HeroSelection

class OverlayWindowRepositoryImpl(
    context: Context,
    private val cacheDataSource: OwCacheDataSource = OwCacheDataSourceImpl(context),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : OverlayWindowRepository {

    /**
     * The call form of the defaults as Java sees it: each set bit of [defaults] (2 for the data
     * source, 4 for the dispatcher) takes that parameter's default instead of the value passed.
     */
    constructor(context: Context, cacheDataSource: OwCacheDataSource?, dispatcher: CoroutineDispatcher?, defaults: Int) : this(
        context,
        if (defaults and 2 != 0) OwCacheDataSourceImpl(context) else cacheDataSource!!,
        if (defaults and 4 != 0) Dispatchers.IO else dispatcher!!,
    )

    /**
     * In memory and starting false, so it resets whenever a new repository instance is built.
     */
    override val showBackButton = MutableStateFlow(false)

    override suspend fun refresh() = withContext(dispatcher) {
        // Seeds only an empty table, so calling refresh again never overwrites a stored selection.
        if (cacheDataSource.isEmpty()) {
            cacheDataSource.saveWidgets(Hero.values().map { HeroSelection(it, false) })
        }
    }

    override fun heroSelections(): Flow<List<HeroSelection>> = cacheDataSource.getWidgetsFlow()

    override fun selectedHero(): Flow<HeroSelection> = cacheDataSource.getSelectedWidgetFlow()

    override suspend fun isHeroSelected(): Boolean = withContext(dispatcher) {
        cacheDataSource.getSelected() != null
    }

    override suspend fun setSelected(id: Int) = withContext(dispatcher) {
        cacheDataSource.setSelected(id)
    }
}
