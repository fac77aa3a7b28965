/*
 * Lists every hero with a fixed numeric id and its role. Ids run from 1 to 32 in declaration
 * order, with supports first, then tanks, then offense. Stored rows are keyed by these ids, so
 * changing an id makes fromId throw for rows saved under the old one.
 */
package model

/**
 * The heroes in HeroCharMapper's ordinal order; [id] is the stable key stored in ow_widgets.
 */
enum class Hero(@JvmField val id: Int, @JvmField val role: RoleType) {
    ANA(1, RoleType.SUPPORT),
    MERCY(2, RoleType.SUPPORT),
    BAPTISTE(3, RoleType.SUPPORT),
    BRIGITTE(4, RoleType.SUPPORT),
    ZENYATTA(5, RoleType.SUPPORT),
    LUCIO(6, RoleType.SUPPORT),
    MOIRA(7, RoleType.SUPPORT),
    DVA(8, RoleType.TANK),
    ZARYA(9, RoleType.TANK),
    ORISA(10, RoleType.TANK),
    REINHARDT(11, RoleType.TANK),
    SIGMA(12, RoleType.TANK),
    WRECKING_BALL(13, RoleType.TANK),
    ROADHOG(14, RoleType.TANK),
    WINSTON(15, RoleType.TANK),
    BASTION(16, RoleType.OFFENSE),
    GENJI(17, RoleType.OFFENSE),
    REAPER(18, RoleType.OFFENSE),
    JUNKRAT(19, RoleType.OFFENSE),
    DOOMFIST(20, RoleType.OFFENSE),
    MCCREE(21, RoleType.OFFENSE),
    MEI(22, RoleType.OFFENSE),
    WIDOWMAKER(23, RoleType.OFFENSE),
    SYMMETRA(24, RoleType.OFFENSE),
    SOLDIER_76(25, RoleType.OFFENSE),
    SOMBRA(26, RoleType.OFFENSE),
    TORBJORN(27, RoleType.OFFENSE),
    TRACER(28, RoleType.OFFENSE),
    PHARAH(29, RoleType.OFFENSE),
    HANZO(30, RoleType.OFFENSE),
    ECHO(31, RoleType.OFFENSE),
    ASHE(32, RoleType.OFFENSE);

    /**
     * fromId scans values() in order and returns the first match; values() builds a new array on
     * each call. Example: fromId(8) returns the first TANK constant, and fromId(0) throws.
     */
    companion object {
        /** Throws NoSuchElementException for an id no hero has. */
        @JvmStatic
        fun fromId(id: Int): Hero = values().first { it.id == id }
    }
}
