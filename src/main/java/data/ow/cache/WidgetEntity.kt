package data.ow.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import model.Hero

/**
 * One row of ow_widgets per hero: its id, its name and whether it is the selected one. The
 * defaults stand for an unselected ANA.
 */
@Entity(tableName = "ow_widgets")
data class WidgetEntity(
    @PrimaryKey val id: Int = Hero.ANA.id,
    val heroClass: String = Hero.ANA.name,
    @ColumnInfo(name = "isSelected") val selected: Boolean = false
)
