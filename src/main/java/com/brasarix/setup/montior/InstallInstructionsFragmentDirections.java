/*
 * Navigation actions for the install instructions screen; each one delegates to the matching
 * global action of the main navigation graph.
 */
package com.brasarix.setup.montior;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class InstallInstructionsFragmentDirections {
  /**
   * Private: only the static methods are meant to be used.
   */
  private InstallInstructionsFragmentDirections() {
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }
}
