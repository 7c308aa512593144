/*
 * Gives the navigation actions reachable from the overview screen. One is a local action with no
 * arguments, and two global actions are taken from MainNavGraphDirections so every screen uses the
 * same directions for them.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

public class WattCheckOverviewFragmentDirections {
  private WattCheckOverviewFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id, with an empty argument bundle.
   */
  public static NavDirections toWattCheckWhatAreYouChecking() {
    return new ActionOnlyNavDirections(R.id.toWattCheckWhatAreYouChecking);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
