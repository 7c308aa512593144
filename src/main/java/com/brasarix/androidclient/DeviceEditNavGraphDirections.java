/*
 * Exposes two navigation actions for this graph by returning the same NavDirections that
 * MainNavGraphDirections builds. The private constructor prevents instantiation.
 */
package com.brasarix.androidclient;

import androidx.navigation.NavDirections;

public class DeviceEditNavGraphDirections {
  private DeviceEditNavGraphDirections() {
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }
}
