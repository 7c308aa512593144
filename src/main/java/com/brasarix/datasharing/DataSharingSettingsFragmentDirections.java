/*
 * Maps this fragment's navigation actions onto the app-wide graph's global actions, so both
 * destinations resolve through MainNavGraphDirections.
 */
package com.brasarix.datasharing;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class DataSharingSettingsFragmentDirections {
  private DataSharingSettingsFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
