package com.brasarix.androidclient.ui.access;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.R;

/**
 * Actions of the sign-in chooser: sign in, set up a new Sense, or go on to the main screen.
 */
public class StartLoginChooserFragmentDirections {
  private StartLoginChooserFragmentDirections() {
  }

  @NonNull
  public static NavDirections toLoginFragment() {
    return new ActionOnlyNavDirections(R.id.toLoginFragment);
  }

  @NonNull
  public static NavDirections toSetupActivity() {
    return new ActionOnlyNavDirections(R.id.toSetupActivity);
  }

  @NonNull
  public static NavDirections toMain() {
    return new ActionOnlyNavDirections(R.id.toMain);
  }
}
