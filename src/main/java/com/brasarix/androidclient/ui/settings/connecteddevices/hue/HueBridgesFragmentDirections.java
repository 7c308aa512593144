/*
 * Navigation actions from the bridge list screen. One argument-free action leads to the connect
 * screen, and the two shared actions are taken from HueIntegrationDirections.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.HueIntegrationDirections;
import com.brasarix.androidclient.R;

public class HueBridgesFragmentDirections {
  private HueBridgesFragmentDirections() {
  }

  public static NavDirections toHueBridgeConnect() {
    return new ActionOnlyNavDirections(R.id.toHueBridgeConnect);
  }

  public static NavDirections globalElectricityInfo() {
    return HueIntegrationDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return HueIntegrationDirections.toNotificationPermission();
  }
}
