/*
 * Color palette contract; each method returns a color int except themeColorRef, which
 * implementations return as a color resource id.
 */
package com.brasarix.core.ui.themes

interface Theme {
    fun themeColor(): Int
    fun themeColorRef(): Int
    fun progressBarFill(): Int
    fun usageGraphBarFill(): Int
    fun controlPill(): Int
    fun textPrimary(): Int
    fun screenBG(): Int
    fun contentScreenBG(): Int
    fun welcomeScreenBG(): Int
    fun containerBG(): Int
    fun solar(): Int
}
