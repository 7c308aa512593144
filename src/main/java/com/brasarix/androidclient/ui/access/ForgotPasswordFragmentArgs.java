/*
 * Carries the optional email from a navigation Bundle to the password reset screen and back, under
 * the key "email".
 */
package com.brasarix.androidclient.ui.access;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Arguments of the password reset screen: the email typed on the sign-in screen, if any.
 */
public class ForgotPasswordFragmentArgs implements NavArgs {
  @Nullable
  private final String email;

  private ForgotPasswordFragmentArgs(@Nullable String email) {
    this.email = email;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ForgotPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Lets the Bundle load any classes it holds with this app's class loader.
    bundle.setClassLoader(ForgotPasswordFragmentArgs.class.getClassLoader());
    // A missing key gives null, so a Bundle without "email" yields args with a null email.
    return new ForgotPasswordFragmentArgs(bundle.getString("email"));
  }

  @Nullable
  public String getEmail() {
    return email;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle result = new Bundle();
    // Null is stored as is, so the null round-trips through fromBundle.
    result.putString("email", email);
    return result;
  }
}
