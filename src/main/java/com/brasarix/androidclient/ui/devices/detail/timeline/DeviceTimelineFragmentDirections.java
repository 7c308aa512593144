/*
 * Lists the navigation actions reachable from the device timeline screen. Both return the
 * NavDirections built by MainNavGraphDirections, so this class adds no arguments or logic of its
 * own.
 */
package com.brasarix.androidclient.ui.devices.detail.timeline;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class DeviceTimelineFragmentDirections {
  private DeviceTimelineFragmentDirections() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
