package model

/**
 * A hero and whether it is the one shown on the widget.
 */
data class HeroSelection(@JvmField val hero: Hero, @JvmField val isSelected: Boolean)
