/*
 * Offers the navigation actions available from the solar specs edit screen; both are global
 * actions delegated to MainNavGraphDirections and carry no arguments.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class SolarSpecsEditFragmentDirections {
  private SolarSpecsEditFragmentDirections() {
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
