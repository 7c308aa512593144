package com.brasarix.connecteddevices.screens.hue

import androidx.compose.runtime.Composable

// Shared composable content for the bridge search screen in its loading, idle and error states.
@Suppress("kotlin:S6525")
internal object ComposableSingletonsHueBridgeSearchScreen {

  @JvmField
  val loadingScreen: @Composable () -> Unit = @Composable {
    // Callbacks are passed by position, so reordering the screen's parameters would silently swap
    // them. All three are empty here.
    HueBridgeSearchScreen(isLoading = true, isError = false, {}, {}, {})
  }

  @JvmField
  val idleScreen: @Composable () -> Unit = @Composable {
    HueBridgeSearchScreen(isLoading = false, isError = false, {}, {}, {})
  }

  @JvmField
  val errorScreen: @Composable () -> Unit = @Composable {
    HueBridgeSearchScreen(isLoading = false, isError = true, {}, {}, {})
  }
}
