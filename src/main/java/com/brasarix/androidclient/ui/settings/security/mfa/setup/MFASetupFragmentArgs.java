/*
 * Holds the single required MFASetup navigation argument for the MFA setup screen and moves it
 * between a Bundle or SavedStateHandle under the key "mfaSetup". Values sit in an untyped HashMap,
 * and every path that fills it rejects a missing or null value: the two static readers and both
 * Builder entry points. The writers pick Parcelable or Serializable storage from the MFASetup
 * class itself. equals and hashCode look only at that one value.
 */
package com.brasarix.androidclient.ui.settings.security.mfa.setup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.account.models.MFASetup;

import java.io.Serializable;
import java.util.HashMap;

public class MFASetupFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "mfaSetup" is ever put here, and readers cast the value
   * on the way out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map themselves after their checks pass.
   */
  private MFASetupFragmentArgs() {
  }

  private MFASetupFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setMfaSetup calls on the builder
    // do not change an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MFASetupFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MFASetupFragmentArgs __result = new MFASetupFragmentArgs();
    // Sets the class loader so the stored MFASetup can be rebuilt from this app's classes when the
    // value is read.
    bundle.setClassLoader(MFASetupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mfaSetup")) {
      MFASetup mfaSetup;
      // The check depends only on the MFASetup class, so every call gets the same answer; the
      // exception branch is reached only if MFASetup implements neither interface.
      if (Parcelable.class.isAssignableFrom(MFASetup.class) || Serializable.class.isAssignableFrom(MFASetup.class)) {
        mfaSetup = (MFASetup) bundle.get("mfaSetup");
      } else {
        throw new UnsupportedOperationException(MFASetup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected the same way as a missing key.
      if (mfaSetup == null) {
        throw new IllegalArgumentException("Argument \"mfaSetup\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mfaSetup", mfaSetup);
    } else {
      throw new IllegalArgumentException("Required argument \"mfaSetup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MFASetupFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MFASetupFragmentArgs __result = new MFASetupFragmentArgs();
    if (savedStateHandle.contains("mfaSetup")) {
      MFASetup mfaSetup;
      // Unlike fromBundle, there is no class loader or interface check; the handle returns the
      // stored object and the assignment casts it.
      mfaSetup = savedStateHandle.get("mfaSetup");
      if (mfaSetup == null) {
        throw new IllegalArgumentException("Argument \"mfaSetup\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mfaSetup", mfaSetup);
    } else {
      throw new IllegalArgumentException("Required argument \"mfaSetup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public MFASetup getMfaSetup() {
    return (MFASetup) arguments.get("mfaSetup");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mfaSetup")) {
      MFASetup mfaSetup = (MFASetup) arguments.get("mfaSetup");
      // A null value would be routed to putParcelable, but every path that fills the map rejects
      // null, so in practice the interface check decides the branch.
      if (Parcelable.class.isAssignableFrom(MFASetup.class) || mfaSetup == null) {
        __result.putParcelable("mfaSetup", Parcelable.class.cast(mfaSetup));
      } else if (Serializable.class.isAssignableFrom(MFASetup.class)) {
        __result.putSerializable("mfaSetup", Serializable.class.cast(mfaSetup));
      } else {
        throw new UnsupportedOperationException(MFASetup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mfaSetup")) {
      MFASetup mfaSetup = (MFASetup) arguments.get("mfaSetup");
      if (Parcelable.class.isAssignableFrom(MFASetup.class) || mfaSetup == null) {
        // Same storage choice as toBundle, but the value is set on a fresh SavedStateHandle under
        // the same key.
        __result.set("mfaSetup", Parcelable.class.cast(mfaSetup));
      } else if (Serializable.class.isAssignableFrom(MFASetup.class)) {
        __result.set("mfaSetup", Serializable.class.cast(mfaSetup));
      } else {
        throw new UnsupportedOperationException(MFASetup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MFASetupFragmentArgs that = (MFASetupFragmentArgs) object;
    // The two instances must agree on whether the key exists before their values are compared.
    if (arguments.containsKey("mfaSetup") != that.arguments.containsKey("mfaSetup")) {
      return false;
    }
    // Compares through MFASetup.equals, and treats two null values as equal.
    if (getMfaSetup() != null ? !getMfaSetup().equals(that.getMfaSetup()) : that.getMfaSetup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the one argument feeds the hash, consistent with equals; a null value gives 31 * 1 + 0
    // = 31.
    result = 31 * result + (getMfaSetup() != null ? getMfaSetup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MFASetupFragmentArgs{"
        + "mfaSetup=" + getMfaSetup()
        + "}";
  }

  /**
   * Mutable builder for the arguments. Starting from an existing args object copies its map, and
   * starting from an MFASetup checks the value for null first.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressLint("UnknownNullness")
    public Builder(@NonNull MFASetupFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    public Builder(@NonNull MFASetup mfaSetup) {
      if (mfaSetup == null) {
        throw new IllegalArgumentException("Argument \"mfaSetup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mfaSetup", mfaSetup);
    }

    @NonNull
    public MFASetupFragmentArgs build() {
      // Each build call copies the builder's current map, so one builder can produce several
      // independent instances.
      MFASetupFragmentArgs result = new MFASetupFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMfaSetup(@NonNull MFASetup mfaSetup) {
      if (mfaSetup == null) {
        throw new IllegalArgumentException("Argument \"mfaSetup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mfaSetup", mfaSetup);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MFASetup getMfaSetup() {
      return (MFASetup) arguments.get("mfaSetup");
    }
  }
}
