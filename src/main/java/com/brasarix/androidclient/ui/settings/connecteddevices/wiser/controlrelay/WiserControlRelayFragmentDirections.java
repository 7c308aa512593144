/*
 * Exposes the two global actions this screen can take, to the electricity info screen and to the
 * notification permission screen, each by returning the action from MainNavGraphDirections.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class WiserControlRelayFragmentDirections {
  private WiserControlRelayFragmentDirections() {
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
