/*
 * Supplies the navigation actions reachable from the bridge connect screen. The two local actions
 * carry only an action id and no arguments. The electricity-info and notification-permission
 * actions are taken from HueIntegrationDirections, so they match the shared graph-level actions.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.HueIntegrationDirections;
import com.brasarix.androidclient.R;

public class HueBridgeConnectFragmentDirections {
  private HueBridgeConnectFragmentDirections() {
  }

  public static NavDirections toHueBridgeSearch() {
    return new ActionOnlyNavDirections(R.id.toHueBridgeSearch);
  }

  public static NavDirections toHueBridgeConnectSuccess() {
    return new ActionOnlyNavDirections(R.id.toHueBridgeConnectSuccess);
  }

  public static NavDirections globalElectricityInfo() {
    return HueIntegrationDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return HueIntegrationDirections.toNotificationPermission();
  }
}
