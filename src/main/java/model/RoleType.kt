/*
 * Reordering these constants changes their ordinals, and with them the labels shown.
 */
package model

/**
 * A hero's role. RoleClassMapper labels them by ordinal: 0 offense, 1 tank, 2 support.
 */
enum class RoleType {
    OFFENSE,
    TANK,
    SUPPORT
}
