package com.brasarix.androidclient.ui.access;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.R;

/**
 * Actions of the sign-in screen: to the main screen once signed in, to the code check when the
 * account asks for one, and to the password reset.
 */
public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections toMain() {
    return new ActionOnlyNavDirections(R.id.toMain);
  }

  /**
   * The keys are the ones MFAFragmentArgs reads.
   */
  @NonNull
  public static NavDirections toMFAFragment(@NonNull String mfaToken, @NonNull String email) {
    Bundle arguments = new Bundle();
    arguments.putString("mfaToken", mfaToken);
    arguments.putString("email", email);
    return new WithArguments(R.id.toMFAFragment, arguments);
  }

  /**
   * The key is the one ForgotPasswordFragmentArgs reads.
   */
  @NonNull
  public static NavDirections toForgotPasswordFragment(@Nullable String email) {
    Bundle arguments = new Bundle();
    arguments.putString("email", email);
    return new WithArguments(R.id.toForgotPasswordFragment, arguments);
  }

  private static final class WithArguments implements NavDirections {
    private final int actionId;

    private final Bundle arguments;

    private WithArguments(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
