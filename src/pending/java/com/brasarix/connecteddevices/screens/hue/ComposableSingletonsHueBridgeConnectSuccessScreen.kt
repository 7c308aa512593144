package com.brasarix.connecteddevices.screens.hue

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.SenseNavBar

// Shared composable content for the bridge connect success screen: its nav bar and a sample screen.
@Suppress("kotlin:S6525")
internal object ComposableSingletonsHueBridgeConnectSuccessScreen {

  @JvmField
  val navBar: @Composable () -> Unit = @Composable {
    // The title comes from a string resource, so it follows the device locale.
    SenseNavBar(toolbarTitle = stringResource(R.string.hue_integration))
  }

  @JvmField
  val sampleScreen: @Composable () -> Unit = @Composable {
    // The bridge name is fixed text, and the empty trailing lambda makes the action a no-op.
    HueBridgeConnectSuccessScreen(bridgeName = "Hue Bridge 1"){}
  }
}
