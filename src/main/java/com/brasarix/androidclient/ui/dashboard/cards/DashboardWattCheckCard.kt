/*
 * Builds the watt-check promo card by passing localized title, question and button strings, plus
 * theme colors, to M3ColoredDashboardCard. It also defines previews that wrap the card in the
 * preview theme defaults.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseButtonStyle

/**
 * Height is fixed at 209dp. The click handler defaults to a
 * no-op so previews can omit it.
 */
@Composable
fun DashboardWattCheckCard(modifier: Modifier = Modifier, onWattCheckCardClick: () -> Unit = { }) {
  // The caller's modifier is extended with the height rather than replaced, so any padding or
  // width it carries still applies. The trailing four-argument lambda ignores its parameters and
  // draws nothing extra.
  M3ColoredDashboardCard(
      modifier = modifier.height(209.dp),
      title = stringResource(id = R.string.watt_check),
      mainText = stringResource(id = R.string.how_much_power_do_your_devices_use),
      buttonText = stringResource(id = R.string.get_started),
      background =
          SenseMaterialTheme.semanticColors.wattCheck.energyRingBackground,
      mainTextColor = SenseMaterialTheme.semanticColors.text.secondaryText,
      buttonStyle = SenseButtonStyle.Primary,
      onClick = onWattCheckCardClick,
  ) { _, _, _, _ -> }
}

@Preview
@Composable
private fun DashboardWattCheckCard_Preview() {
  SenseMaterialThemePreviewDefaults {
    DashboardWattCheckCard(Modifier, )
  }
}

/**
 * The same composable is rendered under four named preview configurations, three of them on the
 * Pixel 4 device and two with a background shown.
 */
@Preview("dark", device = Devices.PIXEL_4, showBackground = true)
@Preview("light", device = Devices.PIXEL_4, showBackground = true)
@Preview("280 dpi")
@Preview("320 dpi", device = Devices.PIXEL_4)
@Composable
private fun DashboardWattCheckCard_PreviewShadow() = SenseMaterialThemePreviewDefaults {
  DashboardWattCheckCard(Modifier, {},)
}
