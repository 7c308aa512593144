package com.brasarix.connecteddevices.screens.hue

import androidx.compose.runtime.Composable

// Shared composable content for the bridge connect screen in its loading state.
@Suppress("kotlin:S6525")
internal object ComposableSingletonsHueBridgeConnectScreen {

  /**
   * The trailing lambda is empty, so this instance reacts to nothing.
   */
  @JvmField
  val loadingScreen: @Composable () -> Unit = @Composable {
    HueBridgeConnectScreen(isLoading = true) { }
  }

}
