/*
 * Carries the two required string arguments "mfaToken" and "email" to the MFA screen, and converts
 * them between a Bundle, a SavedStateHandle and a typed object. fromBundle and
 * fromSavedStateHandle read both keys and throw IllegalArgumentException when either key is absent
 * or its value is null, so every instance they return holds both strings. The Builder applies the
 * same non-null rule in its constructor and in each setter. The readers and writers use the same
 * literal keys, so the output of toBundle can be passed back to fromBundle and gives an equal
 * object.
 */
package com.brasarix.androidclient.ui.access.mfa;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MFAFragmentArgs implements NavArgs {
  /**
   * Values are stored under the argument names in a raw map, so each getter casts to String; a
   * value of any other type would fail only when it is read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which then fill the map one key at a time.
   */
  private MFAFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into a new map, so later Builder setter calls do not change an
   * instance that was already built.
   */
  @SuppressWarnings("unchecked")
  private MFAFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MFAFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MFAFragmentArgs __result = new MFAFragmentArgs();
    // Set before the first access, because a Bundle unpacks its contents lazily on first access
    // and needs this loader to do so.
    bundle.setClassLoader(MFAFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value give different messages: the first throws the "is
    // missing" error below, the second the non-null error.
    if (bundle.containsKey("mfaToken")) {
      String mfaToken;
      mfaToken = bundle.getString("mfaToken");
      if (mfaToken == null) {
        throw new IllegalArgumentException("Argument \"mfaToken\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mfaToken", mfaToken);
    } else {
      throw new IllegalArgumentException("Required argument \"mfaToken\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MFAFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MFAFragmentArgs __result = new MFAFragmentArgs();
    // Applies the same two-step check as fromBundle: the key must be present and its value
    // non-null, otherwise IllegalArgumentException is thrown.
    if (savedStateHandle.contains("mfaToken")) {
      String mfaToken;
      mfaToken = savedStateHandle.get("mfaToken");
      if (mfaToken == null) {
        throw new IllegalArgumentException("Argument \"mfaToken\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mfaToken", mfaToken);
    } else {
      throw new IllegalArgumentException("Required argument \"mfaToken\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("email")) {
      String email;
      email = savedStateHandle.get("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMfaToken() {
    // The cast succeeds for every instance built here, because each writer stores a String under
    // this key.
    return (String) arguments.get("mfaToken");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These guards always pass for instances of this class, because every way of building one
    // requires both keys, so the Bundle always receives both strings.
    if (arguments.containsKey("mfaToken")) {
      String mfaToken = (String) arguments.get("mfaToken");
      __result.putString("mfaToken", mfaToken);
    }
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mfaToken")) {
      String mfaToken = (String) arguments.get("mfaToken");
      __result.set("mfaToken", mfaToken);
    }
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "RedundantIfStatement"})
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MFAFragmentArgs that = (MFAFragmentArgs) object;
    // Checks key presence first and then the value with a null-aware equals, so two instances are
    // equal exactly when both strings match.
    if (arguments.containsKey("mfaToken") != that.arguments.containsKey("mfaToken")) {
      return false;
    }
    if (getMfaToken() != null ? !getMfaToken().equals(that.getMfaToken()) : that.getMfaToken() != null) {
      return false;
    }
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the two string hashes with the multiplier 31 in int arithmetic, which wraps on
    // overflow; if both hash codes are 0, the result is 31*(31*1+0)+0 = 961.
    result = 31 * result + (getMfaToken() != null ? getMfaToken().hashCode() : 0);
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MFAFragmentArgs{"
        + "mfaToken=" + getMfaToken()
        + ", email=" + getEmail()
        + "}";
  }

  /**
   * Mutable staging area for the arguments; build() copies its map, so one Builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MFAFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String mfaToken, @NonNull String email) {
      // Rejects null explicitly, because the @NonNull annotation is not enforced at run time.
      if (mfaToken == null) {
        throw new IllegalArgumentException("Argument \"mfaToken\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mfaToken", mfaToken);
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MFAFragmentArgs build() {
      MFAFragmentArgs result = new MFAFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMfaToken(@NonNull String mfaToken) {
      if (mfaToken == null) {
        throw new IllegalArgumentException("Argument \"mfaToken\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mfaToken", mfaToken);
      return this;
    }

    @NonNull
    public Builder setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMfaToken() {
      // Returns the staged value, which reflects the latest constructor or setter call.
      return (String) arguments.get("mfaToken");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
