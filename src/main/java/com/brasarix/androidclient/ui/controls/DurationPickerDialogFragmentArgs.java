/*
 * Carries the single long argument "duration" for the duration picker dialog, stored under that
 * key in a raw map so it can be read from and written back to a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle require the key and throw IllegalArgumentException when it
 * is absent, while the Builder sets it from a value or copies another instance's map. equals,
 * hashCode and toString all read the value through getDuration.
 */
package com.brasarix.androidclient.ui.controls;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DurationPickerDialogFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; an instance made by the private no-argument constructor has no entry
   * until a factory method puts one.
   */
  private final HashMap arguments = new HashMap();

  private DurationPickerDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DurationPickerDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DurationPickerDialogFragmentArgs fromBundle(Bundle bundle) {
    DurationPickerDialogFragmentArgs __result = new DurationPickerDialogFragmentArgs();
    // Sets the class loader before reading so the bundle can unparcel its contents with this app's
    // classes.
    bundle.setClassLoader(DurationPickerDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("duration")) {
      long duration;
      duration = bundle.getLong("duration");
      __result.arguments.put("duration", duration);
    } else {
      throw new IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DurationPickerDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DurationPickerDialogFragmentArgs __result = new DurationPickerDialogFragmentArgs();
    if (savedStateHandle.contains("duration")) {
      long duration;
      // The stored value is unboxed into a long, so a null stored under the key throws
      // NullPointerException here rather than the missing-argument exception.
      duration = savedStateHandle.get("duration");
      __result.arguments.put("duration", duration);
    } else {
      throw new IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getDuration() {
    // Every construction path shown either puts the key or throws, so this lookup does not return
    // null for instances made by this class.
    return (long) arguments.get("duration");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("duration")) {
      long duration = (long) arguments.get("duration");
      // Writes the value back under the same key, so fromBundle(toBundle()) yields an instance
      // equal to this one.
      __result.putLong("duration", duration);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("duration")) {
      long duration = (long) arguments.get("duration");
      __result.set("duration", duration);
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
    DurationPickerDialogFragmentArgs that = (DurationPickerDialogFragmentArgs) object;
    // Compares presence of the key first, then the value itself.
    if (arguments.containsKey("duration") != that.arguments.containsKey("duration")) {
      return false;
    }
    if (getDuration() != that.getDuration()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit value into an int by XOR of its high and low halves; for duration 5 the
    // high half is 0, so the result is 31 * 1 + 5 = 36.
    result = 31 * result + (int) (getDuration() ^ (getDuration() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DurationPickerDialogFragmentArgs{"
        + "duration=" + getDuration()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DurationPickerDialogFragmentArgs original) {
      // Copies the entries, so later setDuration calls on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(long duration) {
      this.arguments.put("duration", duration);
    }

    public DurationPickerDialogFragmentArgs build() {
      // The constructor copies the builder's map, so changing the builder after build does not
      // alter instances already built.
      DurationPickerDialogFragmentArgs result = new DurationPickerDialogFragmentArgs(arguments);
      return result;
    }

    public com.brasarix.androidclient.ui.controls.DurationPickerDialogFragmentArgs.Builder setDuration(
        long duration) {
      this.arguments.put("duration", duration);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getDuration() {
      return (long) arguments.get("duration");
    }
  }
}
