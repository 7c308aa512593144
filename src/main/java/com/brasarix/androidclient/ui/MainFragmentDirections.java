/*
 * Supplies argument-free navigation actions for MainFragment. toLoginFlow wraps the login-flow
 * action id, and the other two reuse the main graph's global actions.
 */
package com.brasarix.androidclient.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  public static NavDirections toLoginFlow() {
    // ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.toLoginFlow);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
