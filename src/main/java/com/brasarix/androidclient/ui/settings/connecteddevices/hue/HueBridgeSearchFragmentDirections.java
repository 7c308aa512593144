/*
 * Navigation actions from the bridge search screen. toHueBridgeConnect and toHueBridges each wrap
 * a bare action id with no arguments. The electricity-info and notification-permission actions
 * come from HueIntegrationDirections, and every call returns a new object.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.HueIntegrationDirections;
import com.brasarix.androidclient.R;

public class HueBridgeSearchFragmentDirections {
  private HueBridgeSearchFragmentDirections() {
  }

  public static NavDirections toHueBridgeConnect() {
    return new ActionOnlyNavDirections(R.id.toHueBridgeConnect);
  }

  public static NavDirections toHueBridges() {
    return new ActionOnlyNavDirections(R.id.toHueBridges);
  }

  public static NavDirections globalElectricityInfo() {
    return HueIntegrationDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return HueIntegrationDirections.toNotificationPermission();
  }
}
