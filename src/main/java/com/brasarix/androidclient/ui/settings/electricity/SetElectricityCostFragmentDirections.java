/*
 * Gives SetElectricityCostFragment the main graph's two global navigation actions by delegating
 * each to MainNavGraphDirections rather than defining its own.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class SetElectricityCostFragmentDirections {
  private SetElectricityCostFragmentDirections() {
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
