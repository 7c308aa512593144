/*
 * Renders a device-detail card that compares always-on power with similar homes, plus optional
 * usage statistics. The public composable wraps its content in DeviceDetailCard, whose header
 * action calls navigateToStats. Inside, a column shows the optional comparison text, the compare
 * widget, an optional button that calls navigateToHomeDetails, and the optional stats block drawn
 * by the private AlwaysOnStats. All content comes from AlwaysOnCompareState; its nullable fields
 * and the showCompareButton flag decide which pieces appear. Two previews render the card with
 * sample state.
 */
package com.brasarix.devices.details.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.devices.components.SenseCompareWidget
import com.brasarix.devices.details.DeviceDetailCard
import com.brasarix.devices.details.DeviceDetailCardAction
import com.brasarix.models.AlwaysOnCompareState
import com.brasarix.models.AlwaysOnStatsState
import com.brasarix.models.AlwaysOnUsage
import com.brasarix.models.CompareWidgetState
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.secondary

/**
 * Expression body: the function returns whatever DeviceDetailCard returns, and the trailing lambda
 * becomes the card's content. The header action and the compare button call different callbacks,
 * so callers supply both.
 */
@Composable
fun AlwaysOnCompareCard(
    state: AlwaysOnCompareState,
    navigateToStats: () -> Unit,
    navigateToHomeDetails: () -> Unit,
    modifier: Modifier = Modifier
) = DeviceDetailCard(
    modifier = modifier,
    title = stringResource(R.string.compare),
    action = DeviceDetailCardAction.NavigateToDetail,
    onActionClick = navigateToStats,
    contentTopPadding = 12.dp
) {
    // The 20 dp gap goes only between children that are actually emitted, so hidden optional
    // pieces leave no extra space.
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        // comparison to similar homes
        with(state) {
            // A null comparisonText emits nothing, but the widget below is always drawn.
            comparisonText?.let {
                Text(text = it, style = SenseMaterialTheme.typography.body.bodyXSm.secondary)
            }

            SenseCompareWidget(
                state = widgetState,
                modifier = Modifier.fillMaxWidth()
            )

            // Modifier.align with a horizontal Alignment is available only inside the Column's
            // scope, which lets the button centre itself while the other children keep their own
            // width.
            if (showCompareButton) {
                SenseButtonM3(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    label = stringResource(R.string.compare_me_to_similar_homes),
                    size = SenseButtonSize.Medium,
                    style = SenseButtonStyle.Secondary,
                    onClick = navigateToHomeDetails
                )
            }

            // When statsState is null, the whole stats section and its spacing slot are left out.
            statsState?.let { AlwaysOnStats(it) }
        }
    }
}

/**
 * Lays out up to two label/value rows with 12 dp between them; if both fields are null, it emits
 * an empty column.
 */
@Composable
private fun AlwaysOnStats(state: AlwaysOnStatsState) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        state.usage?.let {
            // The when has no else branch but is still used as an expression, so it must cover
            // every AlwaysOnUsage case; adding a case forces this mapping to change. Each branch
            // pairs its label with a value formatted through a composition local and the current
            // Context.
            val (label, value) = when (it) {
                is AlwaysOnUsage.YearlyCost -> {
                    stringResource(R.string.est_yearly_cost_alt) to LocalFormatUtil.current.cost(it.yearlyCost, LocalContext.current)
                }
                is AlwaysOnUsage.YearlyKWH -> {
                    stringResource(R.string.est_yearly_kwh_alt) to LocalSenseStrings.current.kWhFormat(LocalContext.current, it.yearlyKWH)
                }
            }

            StatRow(label = label, value = value)
        }

        // The value is converted to Double for percentFormat; the previews pass 8.9.
        state.avgMonthlyPct?.let {
            StatRow(
                label = stringResource(R.string.avg_of_monthly_use_alt),
                value = LocalSenseStrings.current.percentFormat(LocalContext.current, it.toDouble())
            )
        }
    }
}

// Previews

@Preview
@Composable
private fun AlwaysOnCompareCard_Preview() {
    // This state fills every optional field, so the comparison text, button, kWh usage row and
    // monthly-share row all render.
    SenseMaterialThemePreviewDefaults {
        AlwaysOnCompareCard(
            state = AlwaysOnCompareState(
                widgetState = CompareWidgetState(watts = 120.0, cohort = 14, legend1Text = "50 W", legend2Text = "100 W", legend3Text = "150 W"),
                comparisonText = "Similar & nearby homes",
                showCompareButton = true,
                statsState = AlwaysOnStatsState(
                    usage = AlwaysOnUsage.YearlyKWH(1234.5),
                    avgMonthlyPct = 8.9
                )
            ),
            navigateToStats = {},
            navigateToHomeDetails = {}
        )
    }
}

@Preview
@Composable
private fun AlwaysOnCompareCard_Button_Preview() {
    // Uses the same values as the first preview, with showCompareButton listed before
    // comparisonText.
    SenseMaterialThemePreviewDefaults {
        AlwaysOnCompareCard(
            state = AlwaysOnCompareState(
                widgetState = CompareWidgetState(watts = 120.0, cohort = 14, legend1Text = "50 W", legend2Text = "100 W", legend3Text = "150 W"),
                showCompareButton = true,
                comparisonText = "Similar & nearby homes",
                statsState = AlwaysOnStatsState(
                    usage = AlwaysOnUsage.YearlyKWH(1234.5),
                    avgMonthlyPct = 8.9
                )
            ),
            navigateToStats = {},
            navigateToHomeDetails = {},
        )
    }
}
