/*
 * Static navigation actions for the MFA code screen: one local action to the success destination,
 * and two that hand off to the global actions shared by the MFA graph.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.code;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MfaNavGraphDirections;
import com.brasarix.androidclient.R;

public class MFACodeFragmentDirections {
  private MFACodeFragmentDirections() {
  }

  @NonNull
  public static NavDirections toMFASuccess() {
    // ActionOnlyNavDirections carries only the action id, so the success destination receives an
    // empty argument bundle.
    return new ActionOnlyNavDirections(R.id.toMFASuccess);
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
