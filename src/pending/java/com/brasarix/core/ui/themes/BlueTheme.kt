/*
 * Blue palette whose themeColor follows isDarkMode and, through BaseTheme, also sets the progress,
 * graph and pill fills; solar is a fixed blue-theme color and everything else is inherited.
 */
package com.brasarix.core.ui.themes

import androidx.core.content.ContextCompat

import com.brasarix.core.R
import com.brasarix.core.SenseCore

class BlueTheme: BaseTheme() {
    private val colorBlueLight = ContextCompat.getColor(SenseCore.context, R.color.blue_theme_primary_light)
    private val colorBlueDark = ContextCompat.getColor(SenseCore.context, R.color.blue_theme_primary_dark)
    private val colorSolar = ContextCompat.getColor(SenseCore.context, R.color.blue_theme_solar)

    override fun themeColor(): Int {
        return if (isDarkMode) colorBlueDark else colorBlueLight
    }

    override fun solar(): Int {
        return colorSolar
    }
}
