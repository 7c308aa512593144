/*
 * Exposes the two navigation actions available from the device merge screen. Each one delegates to
 * the shared device edit graph directions, so the targets are defined in a single place.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.DeviceEditNavGraphDirections;

public class DeviceMergeFragmentDirections {
  private DeviceMergeFragmentDirections() {
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return DeviceEditNavGraphDirections.toNotificationPermission();
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return DeviceEditNavGraphDirections.globalElectricityInfo();
  }
}
