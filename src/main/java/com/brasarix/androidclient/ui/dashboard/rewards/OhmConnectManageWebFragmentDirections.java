/*
 * Offers only the two global actions of the main graph, each returned unchanged from
 * MainNavGraphDirections, and adds no action of its own.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class OhmConnectManageWebFragmentDirections {
  private OhmConnectManageWebFragmentDirections() {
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
