/*
 * Gives the web auth screen its two outgoing actions by returning the NavDirections built by
 * MainNavGraphDirections, with no arguments of its own.
 */
package com.brasarix.androidclient.ui.common;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class WebAuthFragmentDirections {
  private WebAuthFragmentDirections() {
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
