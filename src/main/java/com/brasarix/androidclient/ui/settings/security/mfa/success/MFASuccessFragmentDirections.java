/*
 * Supplies the navigation actions for the MFA success screen; each static method forwards to
 * MfaNavGraphDirections, so this screen gets exactly that graph's global actions.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.success;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MfaNavGraphDirections;

public class MFASuccessFragmentDirections {
  private MFASuccessFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    return MfaNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MfaNavGraphDirections.toNotificationPermission();
  }
}
