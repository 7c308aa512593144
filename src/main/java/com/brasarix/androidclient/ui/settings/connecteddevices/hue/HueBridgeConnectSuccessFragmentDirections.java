/*
 * Navigation actions from the connect-success screen. It has no local actions and only forwards
 * the two shared graph actions from HueIntegrationDirections.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.HueIntegrationDirections;

public class HueBridgeConnectSuccessFragmentDirections {
  private HueBridgeConnectSuccessFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return HueIntegrationDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return HueIntegrationDirections.toNotificationPermission();
  }
}
