/*
 * Renders the smart-circuits dashboard mini card, showing an alert count under a localized title
 * and an alerts label. The state-based overload reads a panel state's loading flag and event count
 * and passes them to the parameter-based overload, which alone builds the card.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.brasarix.androidclient.ui.controls.compose.SenseDashboardMiniCards
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import kotlin.random.Random

@Composable
fun SmartCircuitCard(
  isLoading: Boolean = false,
  alerts: Int? = null,
  modifier: Modifier = Modifier,
  onCardClicked: () -> Unit
) {
  val title = stringResource(id = R.string.smart_circuits)
  val subTitleLabel = stringResource(id = R.string.alerts)
  // The value is blank while loading, the alert count once loaded, and a dash when the count is
  // null; for example, alerts of 3 shows "3".
  SenseDashboardMiniCards(
    modifier = modifier,
    isLoading = isLoading,
    title = title,
    value = if (isLoading) "" else alerts?.toString() ?: "-",
    valueSubtext = subTitleLabel,
    onCardClick = onCardClicked,
  ) {}
}

@Composable
fun SmartCircuitCard(
  state: DashboardViewModel.PanelState,
  modifier: Modifier = Modifier,
  onCardClicked: () -> Unit
) =
  SmartCircuitCard(
    isLoading = state.isLoading,
    alerts = state.eventCount,
    modifier = modifier,
    onCardClicked = onCardClicked
  )

@Preview
@Composable
private fun SmartCircuitCard_Preview() = SenseThemePreviewDefaults {
  Column {
    SmartCircuitCard(
      isLoading = false,
        alerts = Random.nextInt(Int.MAX_VALUE),
      onCardClicked = {},
    )
    // This preview shows the loading state, so its count of 0 never appears on the card.
    SmartCircuitCard(
      isLoading = true,
      alerts = 0,
      onCardClicked = {},
    )
  }
}
