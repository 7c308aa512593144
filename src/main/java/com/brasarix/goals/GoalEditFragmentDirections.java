/*
 * Exposes navigation actions for the goal edit screen by forwarding to graph-wide actions in
 * MainNavGraphDirections, and it holds no state.
 */
package com.brasarix.goals;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class GoalEditFragmentDirections {
  private GoalEditFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
