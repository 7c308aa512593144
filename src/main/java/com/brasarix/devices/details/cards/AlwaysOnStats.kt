/*
 * Renders a stats card with up to three estimated figures taken from an AlwaysOnStatsState: yearly
 * cost, yearly kWh and share of monthly use. Each figure becomes a labelled row only when its
 * value is non-null. Formatting is left to formatters read from composition locals, together with
 * the current context, at the point where each row is built.
 */
package com.brasarix.devices.details.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.devices.details.DeviceDetailCard
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

/**
 * The entire device cost and kWh details.
 */
@Composable
fun AlwaysOnStats(
    modifier: Modifier = Modifier,
    alwaysOnStatsState: AlwaysOnStatsState,
) {
    DeviceDetailCard(
        title = stringResource(id = R.string.stats),
        modifier = modifier,
    ) {
        // Rows are stacked with 12 dp gaps and aligned to the start edge. Absent values produce no
        // row and no gap. If every value is null, the card shows only its title.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // costCents is passed unchanged to the cost formatter, so the row shows whatever
            // string that formatter returns for the value.
            alwaysOnStatsState.costCents
                ?.let {
                    StatRow(
                        label = stringResource(id = R.string.est_yearly_cost_alt),
                        value = LocalFormatUtil.current.cost(it, LocalContext.current),
                    )
                }

            // kWhFormat takes the context first and the value second, which is the reverse of the
            // argument order of cost() above.
            alwaysOnStatsState.kwhPerYear
                ?.let {
                    StatRow(
                        label = stringResource(id = R.string.est_yearly_kwh_alt),
                        value = LocalSenseStrings.current.kWhFormat(LocalContext.current, it),
                    )
                }

            // The percentage is passed straight through without scaling, so its scale must match
            // what percentFormat expects.
            alwaysOnStatsState.percentMonthlyUsage
                ?.let {
                    StatRow(
                        label = stringResource(id = R.string.est_of_monthly_use_alt),
                        value = LocalSenseStrings.current.percentFormat(LocalContext.current, it),
                    )
                }
        }
    }
}

// region previews
@Preview
@Composable
private fun AlwaysOnStats_Preview() {
    SenseMaterialThemePreviewDefaults {

    }
}
// endregion
