/*
 * Holds one required MFASetup argument under the key "mfaSetup" in a raw map, read from a Bundle
 * or SavedStateHandle and written back to either. Both readers throw IllegalArgumentException when
 * the key is missing or its value is null, so any instance they return holds a non-null value.
 * Builder starts from a value or from a copy of an existing instance, and build copies its map
 * into a new instance. equals and hashCode depend only on that single value.
 */
package com.brasarix.androidclient;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.account.models.MFASetup;

import java.io.Serializable;
import java.util.HashMap;

public class MfaNavGraphArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MfaNavGraphArgs() {
  }

  private MfaNavGraphArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MfaNavGraphArgs fromBundle(@NonNull Bundle bundle) {
    MfaNavGraphArgs __result = new MfaNavGraphArgs();
    // The class loader is set before get so the bundle can rebuild the MFASetup object from its
    // stored form.
    bundle.setClassLoader(MfaNavGraphArgs.class.getClassLoader());
    if (bundle.containsKey("mfaSetup")) {
      MFASetup mfaSetup;
      // This test depends only on whether MFASetup implements Parcelable or Serializable; if it
      // implements neither, reading throws UnsupportedOperationException even when the key is
      // present.
      if (Parcelable.class.isAssignableFrom(MFASetup.class) || Serializable.class.isAssignableFrom(MFASetup.class)) {
        mfaSetup = (MFASetup) bundle.get("mfaSetup");
      } else {
        throw new UnsupportedOperationException(MFASetup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is treated like a missing one, which keeps getMfaSetup non-null
      // for instances made here.
      if (mfaSetup == null) {
        throw new IllegalArgumentException("Argument \"mfaSetup\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mfaSetup", mfaSetup);
    } else {
      throw new IllegalArgumentException("Required argument \"mfaSetup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MfaNavGraphArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MfaNavGraphArgs __result = new MfaNavGraphArgs();
    if (savedStateHandle.contains("mfaSetup")) {
      MFASetup mfaSetup;
      // The handle returns the stored object unchanged, so any other type under this key fails the
      // cast with ClassCastException.
      mfaSetup = (MFASetup) savedStateHandle.get("mfaSetup");
      if (mfaSetup == null) {
        throw new IllegalArgumentException("Argument \"mfaSetup\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mfaSetup", mfaSetup);
    } else {
      throw new IllegalArgumentException("Required argument \"mfaSetup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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
      // A Parcelable MFASetup is stored with putParcelable, otherwise a Serializable one with
      // putSerializable; fromBundle reads it back with a plain get, which accepts either form.
      if (Parcelable.class.isAssignableFrom(MFASetup.class) || mfaSetup == null) {
        __result.putParcelable("mfaSetup", (Parcelable) Parcelable.class.cast(mfaSetup));
      } else if (Serializable.class.isAssignableFrom(MFASetup.class)) {
        __result.putSerializable("mfaSetup", (Serializable) Serializable.class.cast(mfaSetup));
      } else {
        // Reached only when MFASetup implements neither interface and the value is non-null.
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
      // Chooses the type to store the same way as toBundle, but stores into a SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(MFASetup.class) || mfaSetup == null) {
        __result.set("mfaSetup", (Parcelable) Parcelable.class.cast(mfaSetup));
      } else if (Serializable.class.isAssignableFrom(MFASetup.class)) {
        __result.set("mfaSetup", (Serializable) Serializable.class.cast(mfaSetup));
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
    MfaNavGraphArgs that = (MfaNavGraphArgs) object;
    // Presence is compared before value, so an instance without the key never equals one that has
    // it.
    if (arguments.containsKey("mfaSetup") != that.arguments.containsKey("mfaSetup")) {
      return false;
    }
    // Delegates to MFASetup.equals; two null values count as equal.
    if (getMfaSetup() != null ? !getMfaSetup().equals(that.getMfaSetup()) : that.getMfaSetup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 plus MFASetup's hash, or just 31 when the value is null.
    result = 31 * result + (getMfaSetup() != null ? getMfaSetup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MfaNavGraphArgs{"
        + "mfaSetup=" + getMfaSetup()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MFASetup mfaSetup) {
      // The check runs at run time because @NonNull alone does not stop a null being passed.
      if (mfaSetup == null) {
        throw new IllegalArgumentException("Argument \"mfaSetup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mfaSetup", mfaSetup);
    }

    /**
     * Copies the existing instance's entries, so build yields an equal instance unless setMfaSetup
     * replaces the value.
     */
    public Builder(@NonNull MfaNavGraphArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MfaNavGraphArgs build() {
      // Each call copies the map as it stands, so one builder can produce several independent
      // instances.
      MfaNavGraphArgs result = new MfaNavGraphArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MfaNavGraphArgs.Builder setMfaSetup(@NonNull MFASetup mfaSetup) {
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
