/*
 * Returns the same two action-only directions as MainNavGraphDirections by delegating to it, so
 * callers in this graph use identical action ids.
 */
package com.brasarix.androidclient;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class MfaNavGraphDirections {
  private MfaNavGraphDirections() {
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
