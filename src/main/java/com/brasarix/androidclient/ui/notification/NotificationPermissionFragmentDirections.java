/*
 * Lists the navigation actions available from the notification permission screen. toMain is a
 * local action with no arguments, while the other two reuse the main graph's global actions.
 */
package com.brasarix.androidclient.ui.notification;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

public class NotificationPermissionFragmentDirections {
  private NotificationPermissionFragmentDirections() {
  }

  public static NavDirections toMain() {
    return new ActionOnlyNavDirections(R.id.toMain);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
