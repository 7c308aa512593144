/*
 * Carries the optional meterSetupMode navigation argument for the meter setup fragment and
 * converts it between a Bundle, a SavedStateHandle and a typed getter. Values sit in an untyped
 * map keyed by argument name. fromBundle and fromSavedStateHandle always store the key, using null
 * when it is absent, and the to- methods write it back out. The Builder works on its own copy of
 * the map, so a modified copy can be built without touching the original.
 */
package com.brasarix.androidclient.ui.setup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.setup.meter.MeterSetupMode;

import java.io.Serializable;
import java.util.HashMap;

public class MeterSetupFragmentArgs implements NavArgs {
  /**
   * Keys are argument names; equals compares whether the key is present as well as its value.
   */
  private final HashMap arguments = new HashMap();

  private MeterSetupFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeterSetupFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MeterSetupFragmentArgs fromBundle(Bundle bundle) {
    MeterSetupFragmentArgs __result = new MeterSetupFragmentArgs();
    // Setting the class loader lets the bundle rebuild the MeterSetupMode value with this class's
    // loader.
    bundle.setClassLoader(MeterSetupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meterSetupMode")) {
      // The type check runs only when the key is present; an enum passes because every Java enum
      // is Serializable.
      if (!Parcelable.class.isAssignableFrom(MeterSetupMode.class) && !Serializable.class.isAssignableFrom(MeterSetupMode.class)) {
        throw new UnsupportedOperationException(MeterSetupMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of another type stored under this key throws ClassCastException here.
      MeterSetupMode meterSetupMode = (MeterSetupMode) bundle.get("meterSetupMode");
      __result.arguments.put("meterSetupMode", meterSetupMode);
    } else {
      // A missing key still stores null, so getMeterSetupMode returns null and toBundle writes the
      // key back with a null value.
      __result.arguments.put("meterSetupMode", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MeterSetupFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MeterSetupFragmentArgs __result = new MeterSetupFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check is made; only the cast guards the
    // type.
    if (savedStateHandle.contains("meterSetupMode")) {
      MeterSetupMode meterSetupMode = (MeterSetupMode) savedStateHandle.get("meterSetupMode");
      __result.arguments.put("meterSetupMode", meterSetupMode);
    } else {
      __result.arguments.put("meterSetupMode", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public MeterSetupMode getMeterSetupMode() {
    return (MeterSetupMode) arguments.get("meterSetupMode");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meterSetupMode")) {
      MeterSetupMode meterSetupMode = (MeterSetupMode) arguments.get("meterSetupMode");
      // A null value takes the Parcelable branch because Class.cast accepts null, so null is
      // stored under the key; a non-null enum value goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(MeterSetupMode.class) || meterSetupMode == null) {
        __result.putParcelable("meterSetupMode", (Parcelable) Parcelable.class.cast(meterSetupMode));
      } else if (Serializable.class.isAssignableFrom(MeterSetupMode.class)) {
        __result.putSerializable("meterSetupMode", (Serializable) Serializable.class.cast(meterSetupMode));
      } else {
        throw new UnsupportedOperationException(MeterSetupMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance built from a Builder that never set the mode; the key is
      // still written, with a null value.
      __result.putSerializable("meterSetupMode", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("meterSetupMode")) {
      MeterSetupMode meterSetupMode = (MeterSetupMode) arguments.get("meterSetupMode");
      if (Parcelable.class.isAssignableFrom(MeterSetupMode.class) || meterSetupMode == null) {
        // Same branching as toBundle, but the value is set on a new SavedStateHandle.
        __result.set("meterSetupMode", (Parcelable) Parcelable.class.cast(meterSetupMode));
      } else if (Serializable.class.isAssignableFrom(MeterSetupMode.class)) {
        __result.set("meterSetupMode", (Serializable) Serializable.class.cast(meterSetupMode));
      } else {
        throw new UnsupportedOperationException(MeterSetupMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("meterSetupMode", null);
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
    MeterSetupFragmentArgs that = (MeterSetupFragmentArgs) object;
    // Key presence counts. Args built from an empty Builder differ from args read from a bundle
    // without the key, even though both return null for the mode.
    if (arguments.containsKey("meterSetupMode") != that.arguments.containsKey("meterSetupMode")) {
      return false;
    }
    if (getMeterSetupMode() != null ? !getMeterSetupMode().equals(that.getMeterSetupMode()) : that.getMeterSetupMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses only the value, so the two objects in the previous example share a hash; with
    // a null mode the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getMeterSetupMode() != null ? getMeterSetupMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeterSetupFragmentArgs{"
        + "meterSetupMode=" + getMeterSetupMode()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing args map; build() copies the map again, so the
   * builder can be reused after building.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(MeterSetupFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public MeterSetupFragmentArgs build() {
      MeterSetupFragmentArgs result = new MeterSetupFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setMeterSetupMode(MeterSetupMode meterSetupMode) {
      // Null is accepted and stored, so the key becomes present.
      this.arguments.put("meterSetupMode", meterSetupMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public MeterSetupMode getMeterSetupMode() {
      return (MeterSetupMode) arguments.get("meterSetupMode");
    }
  }
}
