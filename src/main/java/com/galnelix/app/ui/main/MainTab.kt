/*
 * Lists the five main tabs and converts to them from several integer and string codes; every
 * lookup returns null when nothing matches.
 */
package com.galnelix.app.ui.main

enum class MainTab(val legacyIndex: Int, val pageType: Int) {
    HOME(0, 1),
    ACTIVE(1, 3),
    LIFE(2, 2),
    CART(3, 4),
    MINE(4, 5);

    companion object {
        @JvmStatic
        fun fromLegacyIndex(index: Int): MainTab? {
            return entries.firstOrNull { it.legacyIndex == index }
        }

        @JvmStatic
        fun fromName(name: String?): MainTab? {
            return entries.firstOrNull { it.name == name }
        }

        @JvmStatic
        fun fromStartPageCode(code: String?): MainTab? {
            // Start-page codes agree with each tab's pageType, for example "2" gives LIFE, whose
            // pageType is 2.
            return when (code) {
                "1" -> HOME
                "2" -> LIFE
                "3" -> ACTIVE
                "4" -> CART
                "5" -> MINE
                else -> null
            }
        }

        @JvmStatic
        fun fromJumpType(jumpType: Int): MainTab? {
            // Jump types differ from pageType for LIFE and ACTIVE: 3 gives LIFE, while both 2 and
            // 13 give ACTIVE.
            return when (jumpType) {
                1 -> HOME
                3 -> LIFE
                2, 13 -> ACTIVE
                4 -> CART
                5 -> MINE
                else -> null
            }
        }
    }
}
