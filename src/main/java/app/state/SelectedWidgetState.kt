package app.state

import app.alvora.OwCharPresent

/**
 * What the selected-widget screen shows: the selected hero (its ult icon on the meter) and the
 * battery level in percent.
 */
data class SelectedWidgetState(@JvmField val widget: OwCharPresent, @JvmField val level: Int)
