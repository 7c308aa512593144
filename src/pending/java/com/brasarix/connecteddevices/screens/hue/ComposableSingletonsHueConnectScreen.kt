/*
 * Holds four lambdas that render HueConnectScreen with isLoading false and no-op callbacks: one
 * for each of ConnectionStatus.Connected, Disconnected and Unknown, and one with a null status, so
 * each status can be rendered on its own.
 */
package com.brasarix.connecteddevices.screens.hue

import androidx.compose.runtime.Composable

// Shared composable content for the connect screen in each connection status.
@Suppress("kotlin:S6525")
internal object ComposableSingletonsHueConnectScreen {

  /**
   * Only connectionStatus differs between the four lambdas, and every other argument is the same.
   */
  @JvmField
  val connectedScreen: @Composable () -> Unit = @Composable {
    HueConnectScreen(
      isLoading = false,
      connectionStatus = ConnectionStatus.Connected,
      onConnect = { },
      onDisconnect = { },
      onGoToDashboard = { }
    )
  }

  @JvmField
  val disconnectedScreen: @Composable () -> Unit = @Composable {
    HueConnectScreen(
      isLoading = false,
      connectionStatus = ConnectionStatus.Disconnected,
      onConnect = { },
      onDisconnect = { },
      onGoToDashboard = { }
    )
  }

  @JvmField
  val unknownStatusScreen: @Composable () -> Unit = @Composable {
    HueConnectScreen(
      isLoading = false,
      connectionStatus = ConnectionStatus.Unknown,
      onConnect = { },
      onDisconnect = { },
      onGoToDashboard = { }
    )
  }

  /**
   * connectionStatus accepts null, so this case is kept apart from ConnectionStatus.Unknown.
   */
  @JvmField
  val nullStatusScreen: @Composable () -> Unit = @Composable {
    HueConnectScreen(
      isLoading = false,
      connectionStatus = null,
      onConnect = { },
      onDisconnect = { },
      onGoToDashboard = { }
    )
  }
}
