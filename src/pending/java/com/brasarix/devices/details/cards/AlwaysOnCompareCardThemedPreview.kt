/*
 * Previews the always-on compare card inside the theme preview wrapper, in light and dark mode,
 * with compare widget data, a category description, yearly cost stats, a trailing false flag and
 * empty click handlers.
 */
package com.brasarix.devices.details.cards

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.models.AlwaysOnCompareState
import com.brasarix.models.AlwaysOnStatsState
import com.brasarix.models.AlwaysOnUsage
import com.brasarix.models.CompareWidgetState
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@Composable
@Preview(
    showBackground = true,
    name = "Compare Card - Always On",
    showSystemUi = true
)
/**
 * The second preview sets night UI mode, so the same content renders under the dark configuration.
 */
@Preview(showBackground = true, name = "Compare Card - Always On - Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
internal fun AlwaysOnCompareCardThemedPreview() = SenseThemePreviewDefaults {
    // The sample puts yourValue 1250.0 inside the middle "920 - 1,430W" band label, with
    // yourPercentile 13 and a yearly cost of 4200.
    AlwaysOnCompareCard(
        alwaysOnState = AlwaysOnCompareState(
            alwaysOnCompareWidgetState = CompareWidgetState(
                yourValue = 1250.0,
                yourPercentile = 13,
                firstQuartileLower = "< 920",
                secondQuartileLower = "920 - 1,430W",
                thirdQuartileLower = "> 1,430"
            ),
            categoryDescription = "Based on June for similar homes",
            alwaysOnStatsState = AlwaysOnStatsState(
                title = AlwaysOnUsage.YearlyCost(4200),
                percentTitle = 11.0
            ),
            false
        ),
        priceTooltipClick = {},
        alwaysOnLearnMoreClick = {},
    )
}
