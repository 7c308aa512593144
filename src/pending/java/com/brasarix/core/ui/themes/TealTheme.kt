/*
 * Teal palette: isDarkMode selects the dark or light teal theme color, which BaseTheme reuses for
 * the three fills, while solar uses a fixed teal-theme color.
 */
package com.brasarix.core.ui.themes

import androidx.core.content.ContextCompat

import com.brasarix.core.R
import com.brasarix.core.SenseCore

class TealTheme: BaseTheme() {
    private val colorTealLight = ContextCompat.getColor(SenseCore.context, R.color.teal_theme_primary_light)
    private val colorTealDark = ContextCompat.getColor(SenseCore.context, R.color.teal_theme_primary_dark)
    private val colorSolar = ContextCompat.getColor(SenseCore.context, R.color.teal_theme_solar)

    override fun themeColor(): Int {
        return if (isDarkMode) colorTealDark else colorTealLight
    }

    override fun solar(): Int {
        return colorSolar
    }

}
