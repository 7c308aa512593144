/*
 * Supplies the navigation actions the firmware updates screen can pass to a NavController. One
 * action carries only the toFirmwareUpdateSettings id and no arguments. The other two forward to
 * MainNavGraphDirections, so global actions are reachable from here.
 */
package com.brasarix.androidclient.ui.dashboard.panel.firmware;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

public class FirmwareUpdatesFragmentDirections {
  private FirmwareUpdatesFragmentDirections() {
  }

  public static NavDirections toFirmwareUpdateSettings() {
    // ActionOnlyNavDirections carries no argument bundle, so the settings destination receives no
    // values through this action.
    return new ActionOnlyNavDirections(R.id.toFirmwareUpdateSettings);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
