/*
 * Renders a dashboard mini card for the solar share of power, drawn as a donut gauge with a solar
 * icon centred inside it. The value-based overload hands the number, unit and subtext to
 * SenseDashboardMiniCards and supplies the gauge as the card's content. The state-based overload
 * maps DashboardViewModel.SolarState onto that overload and emits nothing when the card is hidden.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brasarix.androidclient.ui.controls.compose.Arc
import com.brasarix.androidclient.ui.controls.compose.AnimatedSensePieDonut
import com.brasarix.androidclient.ui.controls.compose.SenseDashboardMiniCards
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * The valueUnit and valueSubtext defaults read the earlier solarPowered and isLoading parameters,
 * so the percent sign and the "powered by solar" text appear only when a value exists and loading
 * has finished.
 */
@Composable
fun DashboardSolarCard(
    solarPowered: Int?,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    title: String = stringResource(R.string.solar),
    subTitle: String? = null,
    valueUnit: String? = if (solarPowered != null && !isLoading) {
        stringResource(R.string.percent_sign)
    } else {
        null
    },
    valueSubtext: String? = if (solarPowered != null && !isLoading) {
        stringResource(R.string.powered_by_solar).lowercase()
    } else {
        null
    },
    solarColor: Color = SenseTheme.colors.solar,
    animationDuration: Int = 500,
    onCardClick: () -> Unit = {}
) {
    SenseDashboardMiniCards(
        modifier = modifier,
        isLoading = isLoading,
        title = title,
        subtitle = subTitle,
        value = solarPowered?.toString(),
        valueUnit = valueUnit,
        valueSubtext = valueSubtext,
        onCardClick = onCardClick
    ) {
        ConstraintLayout {
            val (imageIcon, gauge) = createRefs()
            // With a null solarPowered the layout stays empty, so the card shows its title and a
            // null value with no gauge.
            solarPowered?.let { powered ->
                val sensePieDonutData = listOf(Arc(powered, solarColor))

                AnimatedSensePieDonut(
                    arcs = sensePieDonutData,
                    modifier = Modifier
                        .width(70.dp)
                        .height(70.dp)
                        .constrainAs(gauge) {
                            // Linking all four edges to the parent centres the 70dp gauge within
                            // the layout.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    animationDuration = animationDuration
                )

                // The icon is drawn after the gauge with the same four constraints, so it sits
                // centred on top of the donut.
                Image(
                    modifier = Modifier
                        .height(22.dp)
                        .constrainAs(imageIcon) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    painter = painterResource(id = com.brasarix.drawables.R.drawable.solar_icons_solar),
                    contentDescription = stringResource(R.string.solar_icon_desc)
                )
            }
        }
    }
}

@Composable
fun DashboardSolarCard(
    state: DashboardViewModel.SolarState,
    modifier: Modifier = Modifier,
    onSolarCardClick: () -> Unit = {}
) {
    // If showCard is false, nothing is composed and the card takes no space.
    if (state.showCard) {
        DashboardSolarCard(
            solarPowered = state.solarPct,
            modifier = modifier,
            isLoading = state.isLoading,
            subTitle = state.subTitle?.let { stringResource(it).lowercase() },
            onCardClick = onSolarCardClick
        )
    }
}

@Preview
@Composable
private fun DashboardSolarCard_Preview() {
    SenseThemePreviewDefaults {
        // With isLoading left false, the preview shows 78 with its percent unit and subtext.
        DashboardSolarCard(solarPowered = 78)
    }
}
