/*
 * Carries one required int navigation argument, peakId, for the peak alert screen and converts it
 * between a Bundle, a SavedStateHandle and this typed object. fromBundle and fromSavedStateHandle
 * read the value and throw IllegalArgumentException when it is missing. toBundle and
 * toSavedStateHandle write it back. Builder copies or sets the value, and build hands a copy to a
 * new instance. Every method reaches the value through the literal key "peakId" in an untyped map,
 * so that spelling must match in all of them.
 */
package com.brasarix.androidclient.ui.now.peak;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PeakAlertFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; each getter casts and unboxes what it reads.
   */
  private final HashMap arguments = new HashMap();

  private PeakAlertFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PeakAlertFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PeakAlertFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PeakAlertFragmentArgs __result = new PeakAlertFragmentArgs();
    // The class loader is set before reading so that class-typed values in the bundle resolve
    // against this class's loader.
    bundle.setClassLoader(PeakAlertFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("peakId")) {
      int peakId;
      peakId = bundle.getInt("peakId");
      __result.arguments.put("peakId", peakId);
    } else {
      // No default exists for peakId, so a bundle without the key is rejected instead of producing
      // an object with no id.
      throw new IllegalArgumentException("Required argument \"peakId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PeakAlertFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PeakAlertFragmentArgs __result = new PeakAlertFragmentArgs();
    if (savedStateHandle.contains("peakId")) {
      int peakId;
      // get returns a boxed value; if the key is present but holds null, the unboxing here throws
      // NullPointerException.
      peakId = savedStateHandle.get("peakId");
      __result.arguments.put("peakId", peakId);
    } else {
      throw new IllegalArgumentException("Required argument \"peakId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPeakId() {
    // Every public way of building an instance stores peakId, so this cast finds a value; it
    // unboxes the stored Integer.
    return (int) arguments.get("peakId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when present, so a bundle made here can be passed back to fromBundle and
    // yields an equal object.
    if (arguments.containsKey("peakId")) {
      int peakId = (int) this.arguments.get("peakId");
      __result.putInt("peakId", peakId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("peakId")) {
      int peakId = (int) this.arguments.get("peakId");
      __result.set("peakId", peakId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PeakAlertFragmentArgs that = (PeakAlertFragmentArgs) object;
    // Presence is compared first, so an object that has the key and one that lacks it are never
    // equal, even if their values would match.
    if (arguments.containsKey("peakId") != that.arguments.containsKey("peakId")) {
      return false;
    }
    if (getPeakId() != that.getPeakId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int __result = 1;
    // For peakId 5 the result is 31 * 1 + 5 = 36.
    __result = 31 * __result + getPeakId();
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PeakAlertFragmentArgs{"
        + "peakId=" + getPeakId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PeakAlertFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int peakId) {
      this.arguments.put("peakId", peakId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PeakAlertFragmentArgs build() {
      PeakAlertFragmentArgs result = new PeakAlertFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPeakId(int peakId) {
      this.arguments.put("peakId", peakId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPeakId() {
      return (int) arguments.get("peakId");
    }
  }
}
