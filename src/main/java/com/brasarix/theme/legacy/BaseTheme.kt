/*
 * Resolves a fixed palette of color resources to ARGB ints once, when the object is constructed,
 * and maps each UI role of Theme to one of them. Roles that differ between light and dark check
 * isDarkMode every time they are called, so changing the flag changes later results without
 * building a new instance. progressBarFill, usageGraphBarFill and controlPill all go through
 * themeColor(), so a subclass that overrides themeColor also recolors those three roles. The class
 * is open so subclasses can replace single roles and inherit the rest.
 */
package com.brasarix.theme.legacy

import android.content.Context
import androidx.core.content.ContextCompat
import com.brasarix.colors.R

open class BaseTheme(context: Context) : Theme {

    /**
     * Starts as false and is set by ThemeManager.loadTheme right after construction; it is read on
     * every call, not cached.
     */
    override var isDarkMode = false
    /**
     * Each color here is looked up through ContextCompat.getColor only once, so later resource
     * changes are not seen until a new instance is created.
     */
    private val colorReddishOrange = ContextCompat.getColor(context, R.color.reddish_orange)
    private val colorWhite = ContextCompat.getColor(context, R.color.white)
    private val colorBlackTwo = ContextCompat.getColor(context, R.color.black_two)
    private val colorBlack = ContextCompat.getColor(context, R.color.black)
    private val colorLightGray = ContextCompat.getColor(context, R.color.light_gray)
    private val colorLightishGrey = ContextCompat.getColor(context, R.color.lightish_grey)
    private val colorTangerine = ContextCompat.getColor(context, R.color.tangerine)
    private val colorSolarOrange = ContextCompat.getColor(context, R.color.solar_orange)
    private val colorGreen = ContextCompat.getColor(context, R.color.weird_green)
    private val colorWarmGrey = ContextCompat.getColor(context, R.color.warm_grey)
    private val colorWarmGreyTwo = ContextCompat.getColor(context, R.color.warm_grey_two)
    private val colorWarmGreyTwoTen = ContextCompat.getColor(context, R.color.warm_grey_two_10)
    private val colorWarmGreyTen = ContextCompat.getColor(context, R.color.warm_grey_10)
    private val colorGrey = ContextCompat.getColor(context, R.color.grey)
    private val colorGraphGrey = ContextCompat.getColor(context, R.color.graph_grey)

    /**
     * Returns the resource id, not a resolved color; subclasses override it together with
     * themeColor so that both refer to the same color.
     */
    override fun themeColorRef() = R.color.reddish_orange
    override fun themeColor() = colorReddishOrange
    /**
     * This is a virtual call, so an override of themeColor in a subclass also applies here.
     */
    override fun progressBarFill() = themeColor()
    override fun usageGraphBarFill() = themeColor()
    override fun controlPill() = themeColor()
    /**
     * For example, with isDarkMode true this gives colorWhite, and with false it gives
     * colorBlackTwo.
     */
    override fun textPrimary(): Int = if (isDarkMode) colorWhite else colorBlackTwo
    override fun screenBG() = if (isDarkMode) colorBlack else colorWhite
    override fun contentScreenBG() = if (isDarkMode) colorBlack else colorLightGray
    /**
     * The welcome screen background stays the same in light and dark mode.
     */
    override fun welcomeScreenBG() = colorReddishOrange
    override fun containerBG() = if (isDarkMode) colorBlackTwo else colorWhite
    override fun solar() = colorSolarOrange
    override fun battery() = colorTangerine
    override fun generator() = colorGreen
    override fun secondaryText(): Int = if (isDarkMode) colorWarmGreyTwo else colorWarmGrey
    override fun accentedText() = colorReddishOrange
    override fun errorText() = colorReddishOrange
    override fun disabledText() = colorGrey
    override fun primaryChartMark() = colorReddishOrange
    override fun secondaryChartMark() = colorGrey
    override fun tertiaryChartMark() = if (isDarkMode) colorGraphGrey else colorLightGray
    override fun primaryChartLabel() = colorReddishOrange
    override fun secondaryChartLabel() = colorWarmGreyTwo
    override fun primaryChartAxis() = colorLightishGrey
    override fun secondaryChartAxis() = colorWarmGreyTen
    override fun listSeparator() = colorWarmGreyTwoTen
    override fun nowBackground() = if (isDarkMode) colorBlack else colorLightGray
    override fun nowCoverToggle() = if (isDarkMode) colorBlackTwo else colorWhite
    /**
     * The banner background does not depend on isDarkMode.
     */
    override fun bannerBackground() = colorBlackTwo
}
