/*
 * Supplies the navigation actions for the network device identification screen; both static
 * methods forward to MainNavGraphDirections, so this screen gets exactly that graph's global
 * actions.
 */
package com.brasarix.androidclient.ui.settings.status;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class NetworkDeviceIdentificationFragmentDirections {
  private NetworkDeviceIdentificationFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
