/*
 * Gives the usage screen its two exits. Each method returns the matching global action from
 * MainNavGraphDirections unchanged, so both destinations are defined in one place.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class UsageFragmentDirections {
  private UsageFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
