/*
 * Exposes the two navigation actions available from the solar sell-back rate screen. Each one
 * delegates to the main graph directions, so the targets are defined in a single place.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class SolarSellBackRateFragmentDirections {
  private SolarSellBackRateFragmentDirections() {
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }
}
