/*
 * Gives NewRateZoneFragment its two global navigation actions by delegating each to
 * MainNavGraphDirections, so these actions are defined once in the main graph.
 */
package com.brasarix.androidclient.ui.settings.electricity;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class NewRateZoneFragmentDirections {
  private NewRateZoneFragmentDirections() {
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
