/*
 * Lists the navigation actions for the notifications settings screen by delegating both to the
 * global actions in MainNavGraphDirections, so their action ids and arguments are defined there.
 */
package com.brasarix.androidclient.ui.settings.notifications;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class NotificationsSettingsFragmentDirections {
  /**
   * The class offers only static methods and cannot be instantiated.
   */
  private NotificationsSettingsFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
