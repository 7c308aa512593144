/*
 * Holds a preview lambda that renders DeleteDeviceDialog with two empty callbacks.
 */
package com.brasarix.androidclient.ui.devices.edit

import androidx.compose.runtime.Composable

object ProgressiveDeviceDetailSettingsFragmentComposables {
  internal val deleteDeviceDialogPreview: @Composable () -> Unit = {
    DeleteDeviceDialog({}, {})
  }
}
