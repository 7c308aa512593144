/*
 * Renders a dashboard mini card that shows a total percentage with a donut chart of the solar and
 * battery shares. A state-based overload unpacks DashboardViewModel.EnergySourceState, skips the
 * card entirely when showCard is false, resolves the optional subtitle string resource and then
 * delegates to the value-based overload. That overload hands the text parts to
 * SenseDashboardMiniCards and passes a centered donut as its content.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brasarix.androidclient.ui.controls.compose.AnimatedSensePieDonut
import com.brasarix.androidclient.ui.controls.compose.Arc
import com.brasarix.androidclient.ui.controls.compose.SenseDashboardMiniCards
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * The valueUnit and valueSubtext defaults check only solarPowered and isLoading. For example,
 * solarPowered = null with batteryPowered = 40 still draws the donut but shows no percent sign or
 * subtext unless the caller passes them.
 */
@Composable
fun EnergySourcesCard(
    solarPowered: Int?,
    batteryPowered: Int?,
    totalPctUsage: Int?,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    title: String? = stringResource(id = R.string.sources),
    subTitle: String? = null,
    valueUnit: String? = if (solarPowered != null && !isLoading) {
        stringResource(id = R.string.percent_sign)
    } else {
        null
    },
    valueSubtext: String? = if (solarPowered != null && !isLoading) {
        stringResource(id = R.string.self_powered).lowercase()
    } else {
        null
    },
    solarColor: Color = SenseTheme.colors.solar,
    batteryColor: Color = SenseTheme.colors.battery,
    animationDuration: Int = 500,
    onCardClick: () -> Unit = {},
) {
    // A null totalPctUsage leaves the value null, and 42 is shown as "42"; the unit and subtext
    // are passed separately.
    SenseDashboardMiniCards(
        value = totalPctUsage?.toString(),
        valueUnit = valueUnit,
        valueSubtext = valueSubtext,
        modifier = modifier,
        isLoading = isLoading,
        title = title,
        subtitle = subTitle,
        onCardClick = onCardClick,
    ) {
        ConstraintLayout {
            val (reference) = createRefs()
            // The pie chart is only shown when at least one of the sources has a value.
            if (solarPowered != null || batteryPowered != null) {
                // A missing source is drawn as a zero arc, so solar 30 with battery null gives
                // arcs of 30 and 0 in a fixed solar-then-battery order.
                AnimatedSensePieDonut(
                    arcs = listOf(
                        Arc(
                            percent = solarPowered ?: 0,
                            color = solarColor,
                        ),
                        Arc(
                            percent = batteryPowered ?: 0,
                            color = batteryColor,
                        ),
                    ),
                    modifier = Modifier
                        .width(70.dp)
                        .height(70.dp)
                        .constrainAs(reference) {
                            // Linking all four edges to the parent centers the fixed 70dp donut
                            // inside the card's content area.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    animationDuration = animationDuration,
                )
            }
        }
    }
}

@Composable
fun EnergySourcesCard(
    state: DashboardViewModel.EnergySourceState,
    modifier: Modifier = Modifier,
    onEnergySourcesCardClick: () -> Unit = {},
) {
    // When showCard is false the composable emits nothing, so no card space is taken.
    if (state.showCard) {
        // Title, unit, subtext and colors fall back to the value-based overload's defaults; only
        // the subtitle resource id is resolved and lowercased here.
        EnergySourcesCard(
            solarPowered = state.solarPct,
            batteryPowered = state.batteryPct,
            totalPctUsage = state.totalPctUsage,
            modifier = modifier,
            isLoading = state.isLoading,
            subTitle = state.subTitle?.let { stringResource(id = it).lowercase() },
            onCardClick = onEnergySourcesCardClick,
        )
    }
}

/**
 * The preview wraps the card in SenseThemePreviewDefaults so SenseTheme colors resolve, and it
 * passes the subtext explicitly.
 */
@Preview
@Composable
private fun EnergySourcesCard_Preview() = SenseThemePreviewDefaults {
    EnergySourcesCard(
        solarPowered = 200,
        batteryPowered = 150,
        totalPctUsage = 50,
        modifier = Modifier,
        isLoading = false,
        valueSubtext = stringResource(id = R.string.self_powered).lowercase(),
    )
}
