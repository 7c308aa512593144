/*
 * Offers two global actions of the main navigation graph by delegating to MainNavGraphDirections.
 * It defines no actions or arguments of its own.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class SmartPlugEnabledFragmentDirections {
  private SmartPlugEnabledFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
