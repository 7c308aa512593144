/*
 * Builds, on first access, a preview lambda that renders SelectWifiNetworkScreen with four sample
 * WifiItems, with loading off and the ethernet option shown. The item list is rebuilt each time
 * the lambda runs, and each item gets a new random signal from 0 to 100.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.runtime.Composable
import com.brasarix.bluetooth.model.WifiItem

object ComposableSingletonsSelectWifiNetworkFragmentKt {
  internal val sampleNetworksPreview: @Composable() () -> Unit by lazy {
    @Composable {
      SelectWifiNetworkScreen(
          onBackClicked = {},
          onUseEthernetClicked = {},
          onGetHelpClicked = {},
          wifiItems = listOf("The LAN Before Time", "I am the internet, AMA", "Keep it on the Download", "Other Network...")
              .map { network ->
                WifiItem().also {
                  it.name = network
                  // Only the item named "Other Network..." is flagged as other, so WifiListItem
                  // hides its lock and signal icons.
                  it.isTypeOther = network == "Other Network..."
                  it.signal = (0..100).random()
                  it.encryption = mutableListOf("secure")
                }
              },
          onWifiItemSelected = {},
          isLoading = false,
          hasEthernet = true
      )
    }
  }
}
