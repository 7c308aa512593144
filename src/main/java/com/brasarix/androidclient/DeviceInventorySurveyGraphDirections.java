/*
 * Gives this graph the two shared actions by delegating to MainNavGraphDirections. A private
 * constructor keeps the class from being instantiated.
 */
package com.brasarix.androidclient;

import androidx.navigation.NavDirections;

public class DeviceInventorySurveyGraphDirections {
  private DeviceInventorySurveyGraphDirections() {
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }
}
