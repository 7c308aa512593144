/*
 * Navigation actions for the battery settings screen that forward to the global actions in
 * MainNavGraphDirections, so this screen reaches the app-wide electricity-info and
 * notification-permission destinations.
 */
package com.brasarix.androidclient.ui.devices.edit.battery;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class BatterySettingsFragmentDirections {
  private BatterySettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
