/*
 * Builds argument-free navigation directions. Each method returns a new ActionOnlyNavDirections
 * that carries only a fixed action id from R.id.
 */
package com.brasarix.androidclient;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainNavGraphDirections {
  private MainNavGraphDirections() {
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return new ActionOnlyNavDirections(R.id.globalElectricityInfo);
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return new ActionOnlyNavDirections(R.id.toNotificationPermission);
  }
}
