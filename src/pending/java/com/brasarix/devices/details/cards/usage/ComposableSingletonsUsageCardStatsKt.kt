/*
 * Builds one fixed UsageCardStatState from six UsageCardStatRow entries and passes it to
 * UsageCardStats, all inside a single stored lambda. Every label, caption and value is literal
 * text wrapped in RawStringRes. The list order is Production, Usage, To Grid, From Grid, Powered
 * by Solar, Net.
 */
package com.brasarix.devices.details.cards.usage

import androidx.compose.runtime.Composable
import com.brasarix.strings.util.RawStringRes

/**
 * Holds one shared composable that renders a fixed list of stat rows built only from literal
 * strings, so it needs no device data or string resources.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsUsageCardStatsKt {
    @JvmField
    val sixRowsPreview: @Composable () -> Unit = {
        UsageCardStats(
            UsageCardStatState(
                listOf(
                    UsageCardStatRow(
                        rowLabel = RawStringRes("Production"),
                        rowValue = RawStringRes("15.1 kWh ($2)"),
                    ),
                    UsageCardStatRow(
                        rowLabel = RawStringRes("Usage"),
                        rowValue = RawStringRes("31.8 kWh ($3)"),
                    ),
                    UsageCardStatRow(
                        rowLabel = RawStringRes("To Grid"),
                        rowValue = RawStringRes("8.2 kWh (24¢)"),
                    ),
                    UsageCardStatRow(
                        rowLabel = RawStringRes("From Grid"),
                        rowValue = RawStringRes("24.8 kWh ($2)"),
                    ),
                    UsageCardStatRow(
                        rowLabel = RawStringRes("Powered by Solar"),
                        rowCaption = RawStringRes("Independent from the grid"),
                        rowValue = RawStringRes("5%"),
                    ),
                    UsageCardStatRow(
                        rowLabel = RawStringRes("Net"),
                        rowCaption = RawStringRes("Total production vs. usage"),
                        rowValue = RawStringRes("-12.2 kWh (5%)"),
                    ),
                ),
            ),
        )
    }
}
