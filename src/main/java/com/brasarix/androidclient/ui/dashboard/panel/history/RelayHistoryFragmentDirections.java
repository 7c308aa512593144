/*
 * Gives the relay history screen the two global actions of the main navigation graph by returning
 * what MainNavGraphDirections returns.
 */
package com.brasarix.androidclient.ui.dashboard.panel.history;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class RelayHistoryFragmentDirections {
  private RelayHistoryFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }
}
