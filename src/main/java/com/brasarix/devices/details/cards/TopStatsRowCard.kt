/*
 * Lays out two stat cards in one row from a TopStatsState: average watts while on, and yearly
 * cost. StatCardRow hands a modifier to each slot, and each card passes it on. The cost slot picks
 * its card from costCents alone, so yearlyCostText is ignored when costCents is null. The two
 * previews cover both branches.
 */
package com.brasarix.devices.details.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.strings.R
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.StatCard
import com.brasarix.theme.components.StatCardButton
import com.brasarix.theme.components.StatCardRow

@Composable
fun TopStatsRowCard(
  state: TopStatsState,
  onElectricityInfoClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  StatCardRow(
    { cardModifier ->
      StatCard(
        title = stringResource(R.string.average),
        data = state.avgWatts?.let {
          LocalFormatUtil.current.watts(it)
        } ?: "",
        modifier = cardModifier,
        postfix = stringResource(R.string.w),
        subtext = stringResource(R.string.while_on)
      )
    },
    { cardModifier ->
      if (state.costCents != null) {
        // Cents go to the formatter with includeCents = false, between the dollar sign and
        // per-year postfix, with yearlyCostText below.
        StatCard(
          title = stringResource(R.string.cost),
          data = LocalFormatUtil.current.costValue(state.costCents, includeCents = false),
          modifier = cardModifier,
          prefix = stringResource(R.string.dollar_sign),
          postfix = stringResource(R.string.per_yr),
          subtext = state.yearlyCostText
        )
      } else {
        // With no cost, a button asks to enable costs and calls onElectricityInfoClick.
        StatCardButton(
          title = stringResource(R.string.cost),
          subtext = stringResource(R.string.enable_costs_to_see_an_estimate),
          buttonLabel = stringResource(R.string.settings),
          onButtonClick = onElectricityInfoClick,
          modifier = cardModifier
        )
      }
    },
    modifier = modifier
  )
}

/**
 * Both cards show values here; the next preview leaves cost null to show the button.
 */
@Preview(showBackground = true)
@Composable
private fun TopStatsRowCard_PreviewWithCost() {
  SenseMaterialThemePreviewDefaults {
    TopStatsRowCard(
      state = TopStatsState(
        avgWatts = 100.0,
        costCents = 500,
        yearlyCostText = "Based on 1000 kWh/year"
      ),
      onElectricityInfoClick = {},
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun TopStatsRowCard_PreviewWithNoCost() {
  SenseMaterialThemePreviewDefaults {
    TopStatsRowCard(
      state = TopStatsState(
        avgWatts = 100.0,
        costCents = null,
        yearlyCostText = null
      ),
      onElectricityInfoClick = {},
    )
  }
}
