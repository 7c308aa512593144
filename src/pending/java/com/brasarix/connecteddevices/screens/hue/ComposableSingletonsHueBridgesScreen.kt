/*
 * Holds one lambda that renders HueBridgesScreen with a fixed list of three HueBridgeResult
 * entries and no-op item-click and retry handlers, so the populated list can be drawn alone.
 */
package com.brasarix.connecteddevices.screens.hue

import androidx.compose.runtime.Composable

import com.brasarix.connectiondevices.model.HueBridgeResult

// Shared composable content for the bridge list screen with sample bridges.
@Suppress("kotlin:S6525")
internal object ComposableSingletonsHueBridgesScreen {

  @JvmField
  val threeBridgesScreen: @Composable () -> Unit = @Composable {
    // Each entry sets only macAddress and ipAddress.
    HueBridgesScreen(
      bridges = listOf(
        HueBridgeResult(macAddress = "9f:de:40:f5:a7:c7", ipAddress = "192.168.0.10"),
        HueBridgeResult(macAddress = "bf:27:d6:3a:a3:2b", ipAddress = "192.168.0.20"),
        HueBridgeResult(macAddress = "56:b8:66:0d:45:29", ipAddress = "192.168.0.30"),
      ),
      onItemClick = { },
      onRetry = { }
    )
  }
}
