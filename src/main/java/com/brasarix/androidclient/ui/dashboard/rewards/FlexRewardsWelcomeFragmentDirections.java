/*
 * Lists the navigation actions from one screen. The local action to the intro destination carries
 * no arguments, and the other two are global actions taken unchanged from MainNavGraphDirections.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

public class FlexRewardsWelcomeFragmentDirections {
  private FlexRewardsWelcomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections toIntro() {
    // ActionOnlyNavDirections holds just the action id and supplies an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.toIntro);
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
