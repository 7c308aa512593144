/*
 * Default palette whose colors are resolved once from SenseCore.context when the object is built.
 * isDarkMode, set by ThemeManager after construction, picks light or dark variants on each call,
 * and subclasses override only the values that differ.
 */
package com.brasarix.core.ui.themes

import androidx.core.content.ContextCompat

import com.brasarix.core.R
import com.brasarix.core.SenseCore

open class BaseTheme: Theme {
    private val colorReddishOrange = ContextCompat.getColor(SenseCore.context, R.color.reddish_orange)
    private val colorWhite = ContextCompat.getColor(SenseCore.context, R.color.white)
    private val colorBlackTwo = ContextCompat.getColor(SenseCore.context, R.color.black_two)
    private val colorBlack = ContextCompat.getColor(SenseCore.context, R.color.black)
    private val colorLightGray = ContextCompat.getColor(SenseCore.context, R.color.light_gray)
    private val colorTangerine = ContextCompat.getColor(SenseCore.context, R.color.tangerine)
    var isDarkMode = false

    /**
     * Returns a color resource id, not a color; subclasses that change themeColor keep this id
     * unless they override it too.
     */
    override fun themeColorRef(): Int {
        return R.color.reddish_orange
    }

    override fun themeColor(): Int {
        return colorReddishOrange
    }

    /**
     * Calls the overridable themeColor, so subclasses that change it also change these three
     * fills.
     */
    override fun progressBarFill(): Int {
        return themeColor()
    }

    override fun usageGraphBarFill(): Int {
        return themeColor()
    }

    override fun controlPill(): Int {
        return themeColor()
    }

    override fun textPrimary(): Int {
        return if (isDarkMode) colorWhite else colorBlackTwo
    }

    override fun screenBG(): Int {
        return if (isDarkMode) colorBlack else colorWhite
    }

    override fun contentScreenBG(): Int {
        return if (isDarkMode) colorBlack else colorLightGray
    }

    /**
     * Reads the field directly, so it stays reddish orange in subclasses that only override
     * themeColor.
     */
    override fun welcomeScreenBG(): Int {
        return colorReddishOrange
    }

    override fun containerBG(): Int {
        return if (isDarkMode) colorBlackTwo else colorWhite
    }

    override fun solar(): Int {
        return colorTangerine
    }

}
