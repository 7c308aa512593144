/*
 * Offers two navigation actions for PortraitLockActivity by delegating each to
 * MainNavGraphDirections, so both return exactly what the main graph builds.
 */
package com.brasarix.androidclient.ui.util;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class PortraitLockActivityDirections {
  private PortraitLockActivityDirections() {
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }
}
