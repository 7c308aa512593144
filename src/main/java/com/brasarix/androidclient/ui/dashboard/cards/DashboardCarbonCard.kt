/*
 * Draws the dashboard's weekly carbon mini card from view-model state. The state-based overload
 * reduces CarbonState to a single CarbonCardType. The type-based overload chooses the text, value
 * and click handlers for that type. The private base adds the shared title and subtitle and hands
 * everything to SenseDashboardMiniCards. Callers supply three click callbacks, and each card type
 * wires up at most one of them, or the hide button.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.controls.compose.SenseDashboardMiniCards
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * Entry point for screens holding CarbonState; it only picks a card type and an intensity, then
 * defers to the type-based overload.
 */
@Composable
fun DashboardCarbonCard(
    state: DashboardViewModel.CarbonState,
    modifier: Modifier = Modifier,
    onNoPostalCodeCardClick: () -> Unit = {},
    onHideCardButtonClick: () -> Unit = {},
    onCarbonCardClick: () -> Unit = {},
) {
    // A hidden card emits nothing at all, so the modifier passed in takes no space in the layout.
    if (state.isCardHidden) {
        return
    }

    // Branch order sets the priority. If isLoading and noData are both true, the card is Loading;
    // NoDataInRegion only appears once loading is done and a postal code is present.
    val carbonCardType = when {
        state.isLoading -> CarbonCardType.Loading
        state.needsPostalCode -> CarbonCardType.NoPostalCode
        state.noData -> CarbonCardType.NoDataInRegion
        else -> CarbonCardType.DataAvailable
    }

    // The safe-call chain yields null when historyOverview or carbonIntensity is missing. That
    // null only matters for DataAvailable, where it shows as a hyphen.
    DashboardCarbonCard(
        carbonCardType = carbonCardType,
        carbonIntensity = state.historyOverview?.carbonIntensity?.userAverage,
        modifier = modifier,
        onNoPostalCodeCardClick = onNoPostalCodeCardClick,
        onHideCardButtonClick = onHideCardButtonClick,
        onCarbonCardClick = onCarbonCardClick,
    )
}

@Composable
fun DashboardCarbonCard(
    carbonCardType: CarbonCardType,
    carbonIntensity: Double?,
    modifier: Modifier = Modifier,
    onNoPostalCodeCardClick: () -> Unit = {},
    onHideCardButtonClick: () -> Unit = {},
    onCarbonCardClick: () -> Unit = {},
) {
    // Only some branches pass a card click. NoPostalCode and DataAvailable react to a card tap,
    // NoDataInRegion reacts only to its hide button, and Loading ignores both, so the unused
    // callbacks stay inert.
    when (carbonCardType) {
        CarbonCardType.Loading -> {
            BaseDashboardCarbonCard(isLoading = true, modifier = modifier)
        }

        CarbonCardType.NoPostalCode -> {
            BaseDashboardCarbonCard(
                modifier = modifier,
                body = {
                    Text(
                        text = stringResource(R.string.enter_postal_code),
                        style = SenseTheme.typography.paragraph.tertiary,
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
                onCardClick = onNoPostalCodeCardClick,
            )
        }

        CarbonCardType.NoDataInRegion -> {
            BaseDashboardCarbonCard(
                modifier = modifier,
                actionButton = stringResource(R.string.hide_card),
                onActionButtonClick = onHideCardButtonClick,
                body = {
                    Text(
                        text = stringResource(R.string.no_data_available_for_your_area),
                        style = SenseTheme.typography.paragraph.tertiary,
                        modifier = Modifier.fillMaxWidth(),
                    )
                },
            )
        }

        CarbonCardType.DataAvailable -> {
            // The value is formatted with Double.toString, so 123.0 displays as "123.0". No
            // valueUnit is passed here, and the weighted spacer only fills the body row.
            BaseDashboardCarbonCard(
                modifier = modifier,
                value = carbonIntensity?.toString() ?: stringResource(R.string.hyphen),
                valueSubtext = stringResource(id = R.string.average_intensity),
                onCardClick = onCarbonCardClick,
                body = {
                    Spacer(modifier = Modifier.weight(1f))
                },
            )
        }
    }
}

/**
 * Fixes the title and the lowercased "this week" subtitle for every carbon card. Parameters left
 * unset fall back to null text or no-op callbacks.
 */
@Composable
private fun BaseDashboardCarbonCard(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    value: String? = null,
    valueUnit: String? = null,
    valueSubtext: String? = null,
    actionButton: String? = null,
    onCardClick: () -> Unit = {},
    onActionButtonClick: () -> Unit = {},
    body: @Composable RowScope.() -> Unit = {},
) {
    SenseDashboardMiniCards(
        modifier = modifier,
        isLoading = isLoading,
        title = stringResource(R.string.carbon),
        subtitle = stringResource(R.string.this_week).lowercase(),
        value = value,
        valueUnit = valueUnit,
        valueSubtext = valueSubtext,
        actionButton = actionButton,
        onCardClick = onCardClick,
        onActionButtonClick = onActionButtonClick,
        body = body,
    )
}

/**
 * Renders one card per type. The 123.0 intensity is visible only in the DataAvailable card,
 * because the other branches ignore it.
 */
@Preview
@Composable
private fun DashboardCarbonCard_Preview() {
    SenseThemePreviewDefaults {
        DashboardCarbonCard(
            carbonCardType = CarbonCardType.Loading,
            carbonIntensity = 123.0,
            modifier = Modifier.padding(12.dp),
        )

        DashboardCarbonCard(
            carbonCardType = CarbonCardType.NoPostalCode,
            carbonIntensity = 123.0,
            modifier = Modifier.padding(12.dp),
        )

        DashboardCarbonCard(
            carbonCardType = CarbonCardType.NoDataInRegion,
            carbonIntensity = 123.0,
            modifier = Modifier.padding(12.dp),
        )

        DashboardCarbonCard(
            carbonCardType = CarbonCardType.DataAvailable,
            carbonIntensity = 123.0,
            modifier = Modifier.padding(12.dp),
        )
    }
}
