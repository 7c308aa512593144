/*
 * Gives this settings screen two navigation actions, each handed straight through from
 * MainNavGraphDirections, so both lead where the shared graph defines them.
 */
package com.brasarix.androidclient.ui.settings;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class AppearanceSettingsFragmentDirections {
  /**
   * Private constructor keeps this a holder of static methods only.
   */
  private AppearanceSettingsFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
