/*
 * Lists the navigation actions from one screen. The local action to the data-sharing destination
 * carries no arguments, and the other two are global actions taken unchanged from
 * MainNavGraphDirections.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

public class OhmConnectStepsFragmentDirections {
  private OhmConnectStepsFragmentDirections() {
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toDataSharing() {
    // No arguments travel with this action, so the target screen receives an empty Bundle.
    return new ActionOnlyNavDirections(R.id.toDataSharing);
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
