/*
 * Navigation actions from the connect screen. toHueBridgeSearch wraps a bare action id with no
 * arguments, and the electricity-info and notification-permission actions are forwarded to
 * HueIntegrationDirections.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.HueIntegrationDirections;
import com.brasarix.androidclient.R;

public class HueConnectFragmentDirections {
  private HueConnectFragmentDirections() {
  }

  public static NavDirections toHueBridgeSearch() {
    return new ActionOnlyNavDirections(R.id.toHueBridgeSearch);
  }

  public static NavDirections globalElectricityInfo() {
    return HueIntegrationDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return HueIntegrationDirections.toNotificationPermission();
  }
}
