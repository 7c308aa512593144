/*
 * Supplies NavDirections for leaving the account settings screen. toChangeEmail and
 * toChangePassword wrap local action ids that carry no arguments, while the other two delegate to
 * MainNavGraphDirections and reuse its global actions.
 */
package com.brasarix.androidclient.ui.settings.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

public class AccountSettingsFragmentDirections {
  private AccountSettingsFragmentDirections() {
  }

  public static NavDirections toChangeEmail() {
    return new ActionOnlyNavDirections(R.id.toChangeEmail);
  }

  public static NavDirections toChangePassword() {
    return new ActionOnlyNavDirections(R.id.toChangePassword);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
