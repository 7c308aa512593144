/*
 * The contract every theme implements: each function returns a color for one UI role as a packed
 * ARGB Int. The exception is themeColorRef, which returns a color resource id. isDarkMode is
 * mutable, so one instance can answer for both light and dark.
 */
package com.brasarix.theme.legacy

interface Theme {
    var isDarkMode: Boolean
    /**
     * This is a resource id, not a color value, so it must not be passed where an ARGB Int is
     * expected, such as adjustAlpha.
     */
    fun themeColorRef(): Int
    fun themeColor(): Int
    fun progressBarFill(): Int
    fun usageGraphBarFill(): Int
    fun controlPill(): Int
    fun textPrimary(): Int
    fun screenBG(): Int
    fun contentScreenBG(): Int
    fun welcomeScreenBG(): Int
    fun containerBG(): Int
    fun solar(): Int
    fun battery(): Int
    fun generator(): Int
    fun secondaryText(): Int
    fun accentedText(): Int
    fun errorText(): Int
    fun disabledText(): Int
    fun primaryChartMark(): Int
    fun secondaryChartMark(): Int
    fun tertiaryChartMark(): Int
    fun primaryChartLabel(): Int
    fun secondaryChartLabel(): Int
    fun primaryChartAxis(): Int
    fun secondaryChartAxis(): Int
    fun listSeparator(): Int
    fun nowBackground(): Int
    fun nowCoverToggle(): Int
    fun bannerBackground(): Int
}
