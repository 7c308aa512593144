/*
 * Supplies NavDirections from the change email screen, both delegating to the global actions in
 * MainNavGraphDirections.
 */
package com.brasarix.androidclient.ui.settings.account.email;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class ChangeEmailFragmentDirections {
  private ChangeEmailFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
