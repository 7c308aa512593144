/*
 * Keeps four composable lambdas as singleton values for the compare card. Two pass the current
 * composer and zero to the invoke of separate singleton objects. cardPreview builds
 * AlwaysOnCompareCard from a fixed AlwaysOnCompareState and two empty callbacks, and
 * themedCardPreview draws that same preview inside SenseThemePreviewDefaults.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.brasarix.models.AlwaysOnCompareState
import com.brasarix.models.AlwaysOnStatsState
import com.brasarix.models.AlwaysOnUsage
import com.brasarix.models.CompareWidgetState
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

object ComposableSingletonsAlwaysOnCompareCardKt {
    // Bodies of the first two lambdas live in their own lambda classes.
    internal val lambda_1: @Composable () -> Unit = {
        `ComposableSingletons$AlwaysOnCompareCardKt$1`.INSTANCE.invoke(currentComposer, 0)
    }

    internal val lambda_2: @Composable () -> Unit = {
        `ComposableSingletons$AlwaysOnCompareCardKt$2`.INSTANCE.invoke(currentComposer, 0)
    }

    /**
     * The three range labels are literal strings, independent of the 1250.0 and 13 passed before
     * them, so editing those numbers leaves the labels unchanged.
     */
    internal val cardPreview: @Composable () -> Unit = {
        AlwaysOnCompareCard(
            AlwaysOnCompareState(
                CompareWidgetState(1250.0, 13, "< 920", "920 - 1,430W", "> 1,430"),
                "Based on June for similar homes",
                AlwaysOnStatsState(AlwaysOnUsage.YearlyKWH(1748.0), 11.0),
                true,
            ),
            {},
            {},
        )
    }

    /**
     * Calls cardPreview inside SenseThemePreviewDefaults, so the card is drawn with whatever that
     * wrapper provides.
     */
    internal val themedCardPreview: @Composable () -> Unit = {
        SenseThemePreviewDefaults {
            cardPreview()
        }
    }
}
