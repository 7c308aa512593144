/*
 * Static navigation actions for the MFA setup screen: a local action to the code entry
 * destination, plus two that hand off to the global actions shared by the MFA graph.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.setup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MfaNavGraphDirections;
import com.brasarix.androidclient.R;

public class MFASetupFragmentDirections {
  private MFASetupFragmentDirections() {
  }

  @NonNull
  public static NavDirections toMFACode() {
    // Passes no arguments, so the code destination receives an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.toMFACode);
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MfaNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MfaNavGraphDirections.toNotificationPermission();
  }
}
