/*
 * Renders ConnectMeterScreen in the IDE preview with a fixed headline, an empty callback and true.
 */
package com.brasarix.setup.meter.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ConnectMeterScreenPreview() {
    ConnectMeterScreen("Headline Goes here", {}, true)
}
