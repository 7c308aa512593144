/*
 * Offers the two global actions reachable from the progressive device detail settings screen. Both
 * are forwarded to MainNavGraphDirections rather than to the device edit graph's directions class.
 */
package com.brasarix.androidclient.ui.devices.edit;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class ProgressiveDeviceDetailSettingsFragmentDirections {
  private ProgressiveDeviceDetailSettingsFragmentDirections() {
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
