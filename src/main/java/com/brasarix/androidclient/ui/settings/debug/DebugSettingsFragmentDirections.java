package com.brasarix.androidclient.ui.settings.debug;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

/**
 * Navigation targets from the debug settings screen: the support options and the feature flag
 * overrides, plus the main graph's global actions.
 */
public class DebugSettingsFragmentDirections {
  private DebugSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDebugSupportFragment() {
    return new ActionOnlyNavDirections(R.id.toDebugSupportFragment);
  }

  @NonNull
  public static NavDirections toDebugFeatureFlagsScreen() {
    return new ActionOnlyNavDirections(R.id.toDebugFeatureFlagsScreen);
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
