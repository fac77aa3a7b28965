/*
 * Turns a HeroSelection into its row, keyed by hero id, with the enum constant's name as
 * heroClass.
 */
package data.ow.cache

import mapper.Mapper
import model.HeroSelection

class ToRoomMapper : Mapper<HeroSelection, WidgetEntity> {
    override fun map(from: HeroSelection): WidgetEntity =
        WidgetEntity(from.hero.id, from.hero.name, from.isSelected)
}
