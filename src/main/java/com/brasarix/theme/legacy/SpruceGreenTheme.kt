/*
 * Replaces the brand colors (the theme color, its resource id, the welcome screen background and
 * battery) with spruce green and honey suckle resources. The three background roles come from the
 * semantic light or dark scheme, as in SemanticTheme. Chart, text, separator and "now" roles stay
 * on BaseTheme's palette. Because BaseTheme routes progressBarFill, usageGraphBarFill and
 * controlPill through themeColor(), all three become spruce green.
 */
package com.brasarix.theme.legacy

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.brasarix.colors.R
import com.brasarix.theme.color.SenseSemanticColors
import com.brasarix.theme.color.darkColorScheme
import com.brasarix.theme.color.lightColorScheme

class SpruceGreenTheme(val context: Context) : BaseTheme(context) {

    private val colorSpruceGreen = ContextCompat.getColor(context, R.color.spruce_green)
    private val colorSpruceGreenFullScreen = ContextCompat.getColor(context, R.color.spruce_green_full_screen)
    private val colorHoneySuckleOrange = ContextCompat.getColor(context, R.color.honey_suckle_orange)

    override fun themeColor() = colorSpruceGreen
    override fun welcomeScreenBG() = colorSpruceGreenFullScreen
    /**
     * Kept paired with themeColor so the resource id and the resolved color name the same color.
     */
    override fun themeColorRef() = R.color.spruce_green
    override fun battery() = colorHoneySuckleOrange

    /**
     * Repeated here because SemanticTheme's getter is private and this class extends BaseTheme
     * directly; it is re-evaluated on each call, so it follows isDarkMode.
     */
    private val currentColors: SenseSemanticColors
        get() = when {
            isDarkMode -> darkColorScheme
            else -> lightColorScheme
        }

    override fun screenBG() = currentColors.background.defaultBackground.toArgb()
    override fun contentScreenBG() = currentColors.background.groupedBackground.toArgb()
    override fun containerBG() = currentColors.background.groupedContainerBackground.toArgb()
}
