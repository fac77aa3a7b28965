/*
 * Stores hero widget selections in the Room database behind WidgetDao, converting between
 * WidgetEntity rows and HeroSelection through the two mappers. Reads either suspend once or stream
 * as Flows, and selecting a widget rewrites the previously selected row first.
 */
package data.ow.cache

import android.content.Context
import com.selbevik.battery.widget.gamingbatterywidget.data.base.GamingDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.Mapper
import model.Hero
import model.HeroSelection

class OwCacheDataSourceImpl(
    application: Context,
    private val dao: WidgetDao = GamingDatabase.getInstance(application).dao,
    private val fromRoomMapper: Mapper<WidgetEntity, HeroSelection> = FromRoomMapper(),
    private val toRoomMapper: Mapper<HeroSelection, WidgetEntity> = ToRoomMapper()
) : OwCacheDataSource {
    /**
     * A missing row is not an error: it yields an unselected Ana selection.
     */
    override suspend fun getWidget(id: Int): HeroSelection =
        dao.getWidget(id)?.let { fromRoomMapper.map(it) } ?: HeroSelection(Hero.ANA, false)

    override suspend fun isEmpty(): Boolean {
        // Reports empty when the DAO's query returns null rather than a row.
        return dao.isEmpty() == null
    }

    override suspend fun setSelected(id: Int) {
        // When nothing is selected yet, the update is skipped and only the new id is marked.
        dao.apply {
            // Clear the flag on the previously selected widget before selecting the new one
            getSelected()
                ?.let { WidgetEntity(it.id, it.heroClass, false) }
                ?.let { updateWidget(it) }
            setSelected(id)
        }
    }

    override suspend fun getSelected(): HeroSelection? = dao.getSelected()?.let { fromRoomMapper.map(it) }

    override fun getSelectedWidgetFlow(): Flow<HeroSelection> {
        // Builds each selection from the row's id and flag directly, not through fromRoomMapper.
        return dao.getSelectedWidgetFlow().map { entity ->
            // Falls back to a default entity while nothing is selected
            entity ?: WidgetEntity()
        }.map { heroWidget ->
            HeroSelection(Hero.fromId(heroWidget.id), heroWidget.selected)
        }
    }

    override fun getWidgetsFlow(): Flow<List<HeroSelection>> {
        return dao.getWidgetsFlow().map { entity ->
            entity.map { heroWidget ->
                fromRoomMapper.map(heroWidget)
            }
        }
    }

    override suspend fun saveWidgets(widgets: List<HeroSelection>) {
        // All widgets are mapped, then handed to the DAO in a single insertAll call.
        dao.insertAll(widgets.map { toRoomMapper.map(it) })
    }
}
