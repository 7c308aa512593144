/*
 * Exposes the two navigation actions reachable from the duration picker dialog, each returning the
 * NavDirections built by DeviceEditNavGraphDirections, so that graph defines their destinations.
 */
package com.brasarix.androidclient.ui.controls;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.DeviceEditNavGraphDirections;

public class DurationPickerDialogFragmentDirections {
  private DurationPickerDialogFragmentDirections() {
  }

  public static NavDirections toNotificationPermission() {
    return DeviceEditNavGraphDirections.toNotificationPermission();
  }

  public static NavDirections globalElectricityInfo() {
    return DeviceEditNavGraphDirections.globalElectricityInfo();
  }
}
