/*
 * Gives the feature-flags debug screen two navigation actions, each delegating to
 * MainNavGraphDirections, so it reuses the main graph's NavDirections.
 */
package com.brasarix.androidclient.ui.settings.debug.featureflags;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;

public class DebugFeatureFlagsFragmentDirections {
  private DebugFeatureFlagsFragmentDirections() {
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
