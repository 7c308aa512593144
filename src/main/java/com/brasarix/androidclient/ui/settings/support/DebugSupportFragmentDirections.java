/*
 * Exposes the two navigation actions reachable from the debug support screen; each static method
 * delegates to the matching global action in MainNavGraphDirections, so both screens share one
 * action definition.
 */
package com.brasarix.androidclient.ui.settings.support;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class DebugSupportFragmentDirections {
  private DebugSupportFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
