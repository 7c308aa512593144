/*
 * Supplies the argument-less navigation action R.id.toMain, which leads from the MFA screen to the
 * main destination.
 */
package com.brasarix.androidclient.ui.access.mfa;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.R;

public class MFAFragmentDirections {
  private MFAFragmentDirections() {
  }

  @NonNull
  public static NavDirections toMain() {
    return new ActionOnlyNavDirections(R.id.toMain);
  }
}
