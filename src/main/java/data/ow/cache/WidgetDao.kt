/*
 * Declares the reads and writes on ow_widgets, with one row per hero keyed by id. One-shot reads
 * and writes suspend, and the two Flow queries emit again whenever the table changes. setSelected
 * raises the flag of the one row with that id and leaves every other row as it is.
 */
package data.ow.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Queries on ow_widgets; WidgetDao_Impl is the hand-written implementation Room would generate.
 */
@Dao
interface WidgetDao {
    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM ow_widgets WHERE id = :id")
    suspend fun getWidget(id: Int): WidgetEntity?

    /** Any one row, or null when the table is empty. */
    @Query("SELECT * FROM ow_widgets LIMIT 1")
    suspend fun isEmpty(): WidgetEntity?

    @Query("SELECT * FROM ow_widgets WHERE isSelected = 1 LIMIT 1")
    suspend fun getSelected(): WidgetEntity?

    @Query("UPDATE ow_widgets SET isSelected = 1 WHERE id = :id")
    suspend fun setSelected(id: Int)

    /**
     * Matches on the primary key id; an entity whose id has no row changes nothing.
     */
    @Update
    suspend fun updateWidget(widget: WidgetEntity)

    /**
     * REPLACE: a row whose id already exists is overwritten, including its isSelected flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(widgets: List<WidgetEntity>)

    /**
     * Emits null while no row is flagged; when several rows are flagged, LIMIT 1 returns only one
     * of them.
     */
    @Query("SELECT * FROM ow_widgets WHERE isSelected = 1 LIMIT 1")
    fun getSelectedWidgetFlow(): Flow<WidgetEntity?>

    /**
     * Hero ids ascend in declaration order, so this list follows Hero's order.
     */
    @Query("SELECT * FROM ow_widgets ORDER BY id")
    fun getWidgetsFlow(): Flow<List<WidgetEntity>>
}
