/*
 * Turns a stored row back into a HeroSelection; an id that no hero has makes Hero.fromId throw.
 */
package data.ow.cache

import mapper.Mapper
import model.Hero
import model.HeroSelection

class FromRoomMapper : Mapper<WidgetEntity, HeroSelection> {
    override fun map(from: WidgetEntity): HeroSelection = HeroSelection(Hero.fromId(from.id), from.selected)
}
