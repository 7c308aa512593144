/*
 * Lists the navigation actions from one screen. The local action to the enrollment-complete
 * destination carries no arguments, and the other two are global actions returned unchanged from
 * MainNavGraphDirections.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

public class OhmConnectAuthFragmentDirections {
  private OhmConnectAuthFragmentDirections() {
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toEnrollementComplete() {
    // No arguments travel with this action, so the target screen gets an empty Bundle.
    return new ActionOnlyNavDirections(R.id.toEnrollementComplete);
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
