/*
 * Holds the single active Theme and rebuilds it whenever the theme id or the dark mode setting
 * changes; the forwarding functions read from that instance. setTheme must be called before
 * darkMode is assigned or any color is read. loadTheme reads the lateinit currentThemeId, so
 * setting darkMode first throws UninitializedPropertyAccessException. SenseCore.appContext must
 * also be ready by then.
 */
package com.brasarix.theme.legacy

import android.content.res.Configuration
import android.graphics.Color
import com.brasarix.utils.SenseCore
import kotlin.math.roundToInt

object ThemeManager {
    /**
     * Assigning this directly skips loadTheme, so currentTheme keeps the old theme until setTheme
     * or a darkMode assignment reloads it.
     */
    lateinit var currentThemeId: ThemeId
    lateinit var currentTheme: Theme
        private set

    /**
     * A null value counts as off, because useDarkMode only returns true for On, or for Auto when
     * the system night bit is set.
     */
    var darkMode: DarkMode? = null
        set(value) {
            field = value
            loadTheme()
        }

    enum class ThemeId {
        SenseOrange, SpruceGreen
    }

    enum class DarkMode {
        Off, On, Auto
    }

    fun setTheme(themeId: ThemeId) {
        currentThemeId = themeId
        loadTheme()
    }

    fun useDarkMode(): Boolean {
        return if (darkMode == DarkMode.Auto) {
            // Masks uiMode with the night-yes bit. For example, uiMode = UI_MODE_NIGHT_YES or
            // UI_MODE_TYPE_NORMAL masks to UI_MODE_NIGHT_YES, which gives true. The check runs
            // only during loadTheme, so a later system change is not followed until the next
            // reload.
            when (SenseCore.appContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) {
                Configuration.UI_MODE_NIGHT_YES -> true
                else -> false
            }
        } else darkMode == DarkMode.On
    }

    private fun loadTheme() {
        // A new instance is built on each load, which resolves all of its resource colors again.
        currentTheme = when (currentThemeId) {
            ThemeId.SenseOrange -> SemanticTheme(SenseCore.appContext)
            ThemeId.SpruceGreen -> SpruceGreenTheme(SenseCore.appContext)
        }

        // The flag is set after construction because the theme constructors do not take it.
        currentTheme.isDarkMode = useDarkMode()
    }

    /**
     * Only these roles are forwarded; the others must be read from currentTheme.
     */
    fun themeColor() = currentTheme.themeColor()
    fun themeColorRef() = currentTheme.themeColorRef()
    fun progressBarFill() = currentTheme.progressBarFill()
    fun usageGraphBarFill() = currentTheme.usageGraphBarFill()
    fun controlPill() = currentTheme.controlPill()
    fun textPrimary() = currentTheme.textPrimary()
    fun screenBG() = currentTheme.screenBG()
    fun contentScreenBG() = currentTheme.contentScreenBG()
    fun welcomeScreenBG() = currentTheme.welcomeScreenBG()
    fun containerBG() = currentTheme.containerBG()
    fun solar() = currentTheme.solar()
    fun battery() = currentTheme.battery()
    fun generator() = currentTheme.generator()

    /**
     * Scales only the alpha channel and keeps RGB unchanged. For example, 0xFF336699 with factor
     * 0.5 gives 255 × 0.5 = 127.5, which rounds to 128, so the result is 0x80336699.
     */
    fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = Color.alpha(color)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb((alpha * factor).roundToInt(), red, green, blue)
    }
}
