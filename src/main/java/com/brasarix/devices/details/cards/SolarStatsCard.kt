/*
 * Renders a card of estimated yearly solar statistics from a SolarStatsState inside a
 * DeviceDetailCard titled with the stats string. An optional first row shows either a formatted
 * cost or a kWh amount, depending on which SolarStatsProduction variant is present. A percentage
 * row always follows, with a battery sublabel only when a battery is configured. Two previews
 * render the card once with each production variant.
 */
package com.brasarix.devices.details.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.devices.details.DeviceDetailCard
import com.brasarix.models.SolarStatsProduction
import com.brasarix.models.SolarStatsState
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

@Composable
fun SolarStatsCard(state: SolarStatsState, modifier: Modifier = Modifier) {
    DeviceDetailCard(
        modifier = modifier,
        content = {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // When production is null the first row is left out entirely, so the card shows
                // only the percentage row.
                state.production?.let {
                    // Each branch pairs a label resource with the value already formatted for the
                    // current context, and in the kWh branch the second element holds kWh text
                    // despite its name.
                    val (yearlyText, yearlyCost) = when (it) {
                        is SolarStatsProduction.YearlyCost -> stringResource(R.string.est_production_per_year) to
                            LocalFormatUtil.current.cost(
                                it.yearlyCost,
                                LocalContext.current
                            )
                        is SolarStatsProduction.YearlyKWH -> stringResource(R.string.est_yearly_kwh) to
                            LocalSenseStrings.current
                                .kWhFormat(
                                    LocalContext.current, it.yearlyKWH
                                )
                    }
                    StatRow(
                        yearlyText,
                        value = yearlyCost,
                    )
                }
                // The sublabel is null without a configured battery, so the row then shows only
                // its label and value.
                StatRow(
                    label = stringResource(R.string.est_yearly_solar_pct),
                    sublabel = if (state.isBatteryConfigured)
                        stringResource(R.string.to_home_and_battery)
                    else null,
                    value = LocalSenseStrings.current.percentFormat(
                        LocalContext.current, state.solarYearlyPct
                    ),
                )
            }
        },
        title = stringResource(R.string.stats),
    )
}

@Composable
private fun SolarStatsCard_KWH_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Previews the kWh branch, with 4321.0 passed to kWhFormat.
        SolarStatsCard(
            state = SolarStatsState(
                solarYearlyPct = 10,
                isBatteryConfigured = true,
                production = SolarStatsProduction.YearlyKWH(4321.0)
            )
        )
    }
}

@Composable
private fun SolarStatsCard_Cost_Preview() {
    SenseMaterialThemePreviewDefaults {
        // Previews the cost branch, with 100 passed to the cost formatter.
        SolarStatsCard(
            state = SolarStatsState(
                solarYearlyPct = 10,
                isBatteryConfigured = true,
                production = SolarStatsProduction.YearlyCost(100)
            )
        )
    }
}
