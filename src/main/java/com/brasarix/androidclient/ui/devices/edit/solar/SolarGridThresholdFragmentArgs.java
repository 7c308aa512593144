/*
 * Carries one required int argument, "initialThreshold", for a navigation destination and converts
 * it between a Bundle, a SavedStateHandle and a typed object. The value is stored boxed in an
 * untyped HashMap and unboxed when read. Because the value is a primitive, there is no null check
 * on input. The only failure the parsers report themselves is a missing key.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SolarGridThresholdFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SolarGridThresholdFragmentArgs() {
  }

  private SolarGridThresholdFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SolarGridThresholdFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SolarGridThresholdFragmentArgs __result = new SolarGridThresholdFragmentArgs();
    bundle.setClassLoader(SolarGridThresholdFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("initialThreshold")) {
      int initialThreshold;
      // Bundle.getInt returns 0 when the stored value is not an int, so such a value becomes 0
      // here instead of failing.
      initialThreshold = bundle.getInt("initialThreshold");
      // Stored as a boxed Integer. The getters unbox it with an (int) cast.
      __result.arguments.put("initialThreshold", initialThreshold);
    } else {
      throw new IllegalArgumentException("Required argument \"initialThreshold\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SolarGridThresholdFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SolarGridThresholdFragmentArgs __result = new SolarGridThresholdFragmentArgs();
    if (savedStateHandle.contains("initialThreshold")) {
      int initialThreshold;
      // Unboxes the value. A null stored under the key throws NullPointerException here, and a
      // value of another type throws ClassCastException, rather than IllegalArgumentException.
      initialThreshold = savedStateHandle.get("initialThreshold");
      __result.arguments.put("initialThreshold", initialThreshold);
    } else {
      throw new IllegalArgumentException("Required argument \"initialThreshold\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getInitialThreshold() {
    // Unboxing would throw if the key were absent, but every path that creates an instance stores
    // the key or throws.
    return (int) arguments.get("initialThreshold");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("initialThreshold")) {
      int initialThreshold = (int) arguments.get("initialThreshold");
      __result.putInt("initialThreshold", initialThreshold);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("initialThreshold")) {
      int initialThreshold = (int) arguments.get("initialThreshold");
      __result.set("initialThreshold", initialThreshold);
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
    SolarGridThresholdFragmentArgs that = (SolarGridThresholdFragmentArgs) object;
    if (arguments.containsKey("initialThreshold") != that.arguments.containsKey("initialThreshold")) {
      return false;
    }
    // Compares the primitive values directly; no null handling is needed.
    if (getInitialThreshold() != that.getInitialThreshold()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a threshold of 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getInitialThreshold();
    return result;
  }

  @Override
  public String toString() {
    return "SolarGridThresholdFragmentArgs{"
        + "initialThreshold=" + getInitialThreshold()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int initialThreshold) {
      // No null check is needed, because an int cannot be null.
      this.arguments.put("initialThreshold", initialThreshold);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SolarGridThresholdFragmentArgs original) {
      // Copies an existing instance's entries so one value can be changed before build().
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SolarGridThresholdFragmentArgs build() {
      SolarGridThresholdFragmentArgs result = new SolarGridThresholdFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInitialThreshold(int initialThreshold) {
      // Replaces any earlier value and returns the builder so calls can be chained.
      this.arguments.put("initialThreshold", initialThreshold);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getInitialThreshold() {
      return (int) arguments.get("initialThreshold");
    }
  }
}
