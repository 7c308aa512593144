package com.brasarix.androidclient.ui.devices.edit

import androidx.compose.runtime.Composable

object ComposableSingletons {
  /**
   * Renders DeleteDeviceDialog with no-op callbacks, so neither button does anything.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    DeleteDeviceDialog({}, {})
  }
}
