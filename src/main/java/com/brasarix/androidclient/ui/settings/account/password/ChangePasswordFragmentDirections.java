/*
 * Gives the change-password screen its navigation directions by forwarding two global actions to
 * MainNavGraphDirections; the private constructor leaves only the static methods usable.
 */
package com.brasarix.androidclient.ui.settings.account.password;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class ChangePasswordFragmentDirections {
  private ChangePasswordFragmentDirections() {
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }
}
