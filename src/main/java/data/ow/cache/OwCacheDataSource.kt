/*
 * Reads and writes hero selections keyed by hero id. It offers one-shot suspend calls for single
 * lookups and writes, plus two flows that follow the stored table.
 */
package data.ow.cache

import kotlinx.coroutines.flow.Flow
import model.HeroSelection

/**
 * The hero selections kept in the Room table ow_widgets.
 */
interface OwCacheDataSource {
    suspend fun getWidget(id: Int): HeroSelection

    suspend fun isEmpty(): Boolean

    suspend fun setSelected(id: Int)

    suspend fun getSelected(): HeroSelection?

    fun getSelectedWidgetFlow(): Flow<HeroSelection>

    fun getWidgetsFlow(): Flow<List<HeroSelection>>

    suspend fun saveWidgets(widgets: List<HeroSelection>)
}
