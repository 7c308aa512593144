/*
 * Green palette that replaces the theme color, its resource reference, the welcome background and
 * the solar color. The fills follow the new themeColor through BaseTheme, and text and backgrounds
 * still follow isDarkMode.
 */
package com.brasarix.core.ui.themes

import androidx.core.content.ContextCompat

import com.brasarix.core.R
import com.brasarix.core.SenseCore

class SpruceGreenTheme : BaseTheme() {
    private val colorSpruceGreen =
        ContextCompat.getColor(SenseCore.context, R.color.spruce_green)
    private val colorSpruceGreenFullScreen =
        ContextCompat.getColor(SenseCore.context, R.color.spruce_green_full_screen)
    private val colorHoneySuckleOrange =
        ContextCompat.getColor(SenseCore.context, R.color.honey_suckle_orange)

    override fun themeColor(): Int {
        return colorSpruceGreen
    }

    override fun welcomeScreenBG(): Int {
        return colorSpruceGreenFullScreen
    }

    override fun themeColorRef(): Int = R.color.spruce_green

    override fun solar(): Int {
        return colorHoneySuckleOrange
    }
}
