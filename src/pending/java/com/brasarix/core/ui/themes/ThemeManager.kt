/*
 * Process-wide holder of the active palette: setTheme and setDarkMode build a fresh Theme object
 * through loadTheme and flag its dark mode, and the color getters forward to it. The dark-mode
 * setting and, when requested, the theme id are stored in CoreSettings. A theme must be set with a
 * non-null id before any getter runs, since currentTheme starts uninitialized.
 */
package com.brasarix.core.ui.themes

import android.graphics.Color

import com.brasarix.core.util.CoreSettings

import kotlin.math.roundToInt

object ThemeManager {

    enum class DarkMode {
        Off,
        On,
        Auto
    }

    enum class ThemeId(internal var value: Int) {
        SenseOrange(0),
        Blue(1),
        Purple(2),
        Teal(3),
        SpruceGreen(4);
        companion object {
            /**
             * Indexes by declaration order, so each value must equal its ordinal; forValue(4)
             * gives SpruceGreen and an out-of-range value throws.
             */
            fun forValue(value: Int) = values()[value]
        }
    }

    private lateinit var currentTheme: Theme
    private var currentThemeId: ThemeId? = null
    private var darkMode: DarkMode? = null

    fun getCurrentThemeId(): ThemeId? {
        return currentThemeId
    }

    /**
     * Stores the id without rebuilding the theme; it takes effect on the next loadTheme.
     */
    fun setCurrentThemeId(currentThemeId: ThemeId?) {
        this.currentThemeId = currentThemeId
    }

    fun getCurrentTheme(): Theme {
        return currentTheme
    }

    fun setDarkMode(darkMode: DarkMode?) {
        this.darkMode = darkMode
        CoreSettings.darkMode = darkMode
        loadTheme()
    }

    /**
     * Reads the stored setting, not the darkMode field.
     */
    fun getDarkMode(): DarkMode? {
        return CoreSettings.darkMode
    }

    fun setTheme(themeId: ThemeId, saveTheme: Boolean) {
        currentThemeId = themeId
        loadTheme()

        if (saveTheme) {
            CoreSettings.appTheme = themeId.value
        }
    }

    /**
     * Auto counts as dark, so only Off or null gives the light variants.
     */
    fun useDarkMode(): Boolean {
        return getDarkMode() == DarkMode.Auto || getDarkMode() == DarkMode.On
    }

    private fun loadTheme() {
        // A null id keeps the previous theme object; the cast below assumes every theme extends
        // BaseTheme.
        when (currentThemeId) {
            ThemeId.SenseOrange -> currentTheme = SenseOrangeTheme()
            ThemeId.Blue -> currentTheme = BlueTheme()
            ThemeId.Purple -> currentTheme = PurpleTheme()
            ThemeId.Teal -> currentTheme = TealTheme()
            ThemeId.SpruceGreen -> currentTheme = SpruceGreenTheme()
            else -> {}
        }

        (currentTheme as BaseTheme).isDarkMode = useDarkMode()
    }

    fun themeColor(): Int {
        return currentTheme.themeColor()
    }

    fun themeColorRef(): Int {
        return currentTheme.themeColorRef()
    }

    fun progressBarFill(): Int {
        return currentTheme.progressBarFill()
    }

    fun usageGraphBarFill(): Int {
        return currentTheme.usageGraphBarFill()
    }

    fun controlPill(): Int {
        return currentTheme.controlPill()
    }

    fun textPrimary(): Int {
        return currentTheme.textPrimary()
    }

    fun screenBG(): Int {
        return currentTheme.screenBG()
    }

    fun contentScreenBG(): Int {
        return currentTheme.contentScreenBG()
    }

    fun welcomeScreenBG(): Int {
        return currentTheme.welcomeScreenBG()
    }

    fun containerBG(): Int {
        return currentTheme.containerBG()
    }

    fun solar(): Int {
        return currentTheme.solar()
    }

    /**
     * Scales only the alpha channel, rounding; alpha 255 with factor 0.5 gives 127.5, rounded to
     * 128.
     */
    fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = (Color.alpha(color) * factor).roundToInt()
        val red: Int = Color.red(color)
        val green: Int = Color.green(color)
        val blue: Int = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }
}
