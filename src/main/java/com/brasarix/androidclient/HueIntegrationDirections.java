/*
 * Delegates both navigation actions to MainNavGraphDirections, so this graph shares their
 * NavDirections. The constructor is private to block instantiation.
 */
package com.brasarix.androidclient;

import androidx.navigation.NavDirections;

public class HueIntegrationDirections {
  private HueIntegrationDirections() {
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }
}
