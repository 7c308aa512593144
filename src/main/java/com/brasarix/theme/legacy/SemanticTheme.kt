/*
 * Keeps BaseTheme's resource colors for the brand roles (themeColor, solar, battery, generator,
 * textPrimary, the welcome screen, the progress bar and the control pill). Backgrounds, secondary,
 * accented, error and disabled text, chart colors, separators and the "now" roles come from the
 * Compose semantic color schemes instead. On each call the scheme is chosen from isDarkMode. Each
 * Compose Color is turned into a packed ARGB Int with toArgb so it fits the Theme contract.
 */
package com.brasarix.theme.legacy

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import com.brasarix.theme.color.SenseSemanticColors
import com.brasarix.theme.color.darkColorScheme
import com.brasarix.theme.color.lightColorScheme

class SemanticTheme(context: Context) : BaseTheme(context) {

    /**
     * This getter is evaluated again on every access, so a change to isDarkMode takes effect on
     * the next color request.
     */
    private val currentColors: SenseSemanticColors
        get() = when {
            isDarkMode -> darkColorScheme
            else -> lightColorScheme
        }

    override fun screenBG() = currentColors.background.defaultBackground.toArgb()
    override fun contentScreenBG() = currentColors.background.groupedBackground.toArgb()
    override fun containerBG() = currentColors.background.groupedContainerBackground.toArgb()

    /**
     * The usage graph bar follows the chart's primary mark color rather than themeColor.
     */
    override fun usageGraphBarFill() = primaryChartMark()
    override fun secondaryText() = currentColors.text.secondaryText.toArgb()
    override fun accentedText() = currentColors.text.accentedText.toArgb()
    /**
     * The error color comes from the status group's danger color, not from the text group.
     */
    override fun errorText() = currentColors.status.danger.toArgb()
    override fun disabledText() = currentColors.text.disabledText.toArgb()

    override fun primaryChartMark() = currentColors.chart.primaryChartMark.toArgb()
    override fun secondaryChartMark() = currentColors.chart.secondaryChartMark.toArgb()
    override fun tertiaryChartMark() = currentColors.chart.tertiaryChartMark.toArgb()
    override fun primaryChartLabel() = currentColors.chart.primaryChartLabel.toArgb()
    override fun secondaryChartLabel() = currentColors.chart.secondaryChartLabel.toArgb()
    override fun primaryChartAxis() = currentColors.chart.primaryChartAxis.toArgb()
    override fun secondaryChartAxis() = currentColors.chart.secondaryChartAxis.toArgb()
    override fun listSeparator() = currentColors.separator.primarySeparator.toArgb()

    override fun nowBackground() = currentColors.now.background.toArgb()
    override fun nowCoverToggle() = currentColors.now.coverToggleBackground.toArgb()
    override fun bannerBackground() = currentColors.now.bannerBackground.toArgb()
}
