/*
 * Lets the firmware settings screen reach the two global actions of the main navigation graph.
 * Each method returns whatever the matching MainNavGraphDirections method returns.
 */
package com.brasarix.androidclient.ui.dashboard.panel.firmware.settings;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class FirmwareSettingsFragmentDirections {
  private FirmwareSettingsFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
