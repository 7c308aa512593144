/*
 * Holds the arguments the device inventory survey screen receives: two required boolean flags and
 * an optional question offset that defaults to 0. Instances are read from a Bundle or a
 * SavedStateHandle, where a missing flag throws IllegalArgumentException and a missing offset
 * becomes 0, and can be written back to either form. The nested Builder copies or starts a map
 * with the same keys and produces a new instance from it. Accessors, conversions, equals, hashCode
 * and toString all work from the one private arguments map.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceInventorySurveyFragmentArgs implements NavArgs {
  /**
   * Map from argument name to boxed value; fromBundle and fromSavedStateHandle fill all three
   * keys, while the Builder path fills the offset only if it was set.
   */
  private final HashMap arguments = new HashMap();

  /**
   * The empty constructor serves the two static readers, which then put each key into the map
   * themselves.
   */
  @SuppressWarnings("unused")
  private DeviceInventorySurveyFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so later setter calls on that Builder do not change the built
   * instance.
   */
  private DeviceInventorySurveyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceInventorySurveyFragmentArgs fromBundle(Bundle bundle) {
    DeviceInventorySurveyFragmentArgs __result = new DeviceInventorySurveyFragmentArgs();
    // The class loader is set before the first read, so any unparcelling that the read triggers
    // resolves classes through this app's loader.
    bundle.setClassLoader(DeviceInventorySurveyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("finishActivityOnBack")) {
      boolean finishActivityOnBack = bundle.getBoolean("finishActivityOnBack");
      __result.arguments.put("finishActivityOnBack", finishActivityOnBack);
    } else {
      // The flags have no default, so their absence is an error instead of a silent false from
      // getBoolean.
      throw new IllegalArgumentException("Required argument \"finishActivityOnBack\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("finishActivityOnDone")) {
      boolean finishActivityOnDone = bundle.getBoolean("finishActivityOnDone");
      __result.arguments.put("finishActivityOnDone", finishActivityOnDone);
    } else {
      throw new IllegalArgumentException("Required argument \"finishActivityOnDone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("questionOffset")) {
      int questionOffset = bundle.getInt("questionOffset");
      __result.arguments.put("questionOffset", questionOffset);
    } else {
      // A bundle without the offset yields 0, so getQuestionOffset always finds an Integer for
      // instances read here.
      __result.arguments.put("questionOffset", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DeviceInventorySurveyFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeviceInventorySurveyFragmentArgs __result = new DeviceInventorySurveyFragmentArgs();
    // Same rules as fromBundle, checked with contains; the stored values are unboxed on
    // assignment.
    if (savedStateHandle.contains("finishActivityOnBack")) {
      boolean finishActivityOnBack = savedStateHandle.get("finishActivityOnBack");
      __result.arguments.put("finishActivityOnBack", finishActivityOnBack);
    } else {
      throw new IllegalArgumentException("Required argument \"finishActivityOnBack\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("finishActivityOnDone")) {
      boolean finishActivityOnDone = savedStateHandle.get("finishActivityOnDone");
      __result.arguments.put("finishActivityOnDone", finishActivityOnDone);
    } else {
      throw new IllegalArgumentException("Required argument \"finishActivityOnDone\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("questionOffset")) {
      int questionOffset = savedStateHandle.get("questionOffset");
      __result.arguments.put("questionOffset", questionOffset);
    } else {
      __result.arguments.put("questionOffset", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFinishActivityOnBack() {
    return (boolean) arguments.get("finishActivityOnBack");
  }

  @SuppressWarnings("unchecked")
  public boolean getFinishActivityOnDone() {
    return (boolean) arguments.get("finishActivityOnDone");
  }

  @SuppressWarnings("unchecked")
  public int getQuestionOffset() {
    // No default is applied here; the value must already be in the map, as both static readers
    // ensure.
    return (int) arguments.get("questionOffset");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("finishActivityOnBack")) {
      boolean finishActivityOnBack = (boolean) arguments.get("finishActivityOnBack");
      __result.putBoolean("finishActivityOnBack", finishActivityOnBack);
    }
    if (arguments.containsKey("finishActivityOnDone")) {
      boolean finishActivityOnDone = (boolean) arguments.get("finishActivityOnDone");
      __result.putBoolean("finishActivityOnDone", finishActivityOnDone);
    }
    // Written as 0 when absent, so the bundle carries the offset even for instances built without
    // one.
    if (arguments.containsKey("questionOffset")) {
      int questionOffset = (int) arguments.get("questionOffset");
      __result.putInt("questionOffset", questionOffset);
    } else {
      __result.putInt("questionOffset", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh SavedStateHandle with the same keys and the same 0 default for the offset as
    // toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("finishActivityOnBack")) {
      boolean finishActivityOnBack = (boolean) arguments.get("finishActivityOnBack");
      __result.set("finishActivityOnBack", finishActivityOnBack);
    }
    if (arguments.containsKey("finishActivityOnDone")) {
      boolean finishActivityOnDone = (boolean) arguments.get("finishActivityOnDone");
      __result.set("finishActivityOnDone", finishActivityOnDone);
    }
    if (arguments.containsKey("questionOffset")) {
      int questionOffset = (int) arguments.get("questionOffset");
      __result.set("questionOffset", questionOffset);
    } else {
      __result.set("questionOffset", 0);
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
    DeviceInventorySurveyFragmentArgs that = (DeviceInventorySurveyFragmentArgs) object;
    if (arguments.containsKey("finishActivityOnBack") != that.arguments.containsKey("finishActivityOnBack")) {
      return false;
    }
    if (getFinishActivityOnBack() != that.getFinishActivityOnBack()) {
      return false;
    }
    if (arguments.containsKey("finishActivityOnDone") != that.arguments.containsKey("finishActivityOnDone")) {
      return false;
    }
    if (getFinishActivityOnDone() != that.getFinishActivityOnDone()) {
      return false;
    }
    // Each key's presence is compared before its value, so two instances match only when they hold
    // the same keys with the same values.
    if (arguments.containsKey("questionOffset") != that.arguments.containsKey("questionOffset")) {
      return false;
    }
    if (getQuestionOffset() != that.getQuestionOffset()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true, true, 5 folds as 1→32→993→30788.
    result = 31 * result + (getFinishActivityOnBack() ? 1 : 0);
    result = 31 * result + (getFinishActivityOnDone() ? 1 : 0);
    result = 31 * result + getQuestionOffset();
    return result;
  }

  @Override
  public String toString() {
    return "DeviceInventorySurveyFragmentArgs{"
        + "finishActivityOnBack=" + getFinishActivityOnBack()
        + ", finishActivityOnDone=" + getFinishActivityOnDone()
        + ", questionOffset=" + getQuestionOffset()
        + "}";
  }

  /**
   * Mutable counterpart for creating or changing arguments: start from an existing instance or
   * from the two required flags, adjust with chained setters, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DeviceInventorySurveyFragmentArgs original) {
      // Copies the source map, so edits through this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean finishActivityOnBack, boolean finishActivityOnDone) {
      this.arguments.put("finishActivityOnBack", finishActivityOnBack);
      this.arguments.put("finishActivityOnDone", finishActivityOnDone);
    }

    @NonNull
    public DeviceInventorySurveyFragmentArgs build() {
      DeviceInventorySurveyFragmentArgs result = new DeviceInventorySurveyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFinishActivityOnBack(boolean finishActivityOnBack) {
      this.arguments.put("finishActivityOnBack", finishActivityOnBack);
      return this;
    }

    @NonNull
    public Builder setFinishActivityOnDone(boolean finishActivityOnDone) {
      this.arguments.put("finishActivityOnDone", finishActivityOnDone);
      return this;
    }

    @NonNull
    public Builder setQuestionOffset(int questionOffset) {
      this.arguments.put("questionOffset", questionOffset);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFinishActivityOnBack() {
      return (boolean) arguments.get("finishActivityOnBack");
    }

    @SuppressWarnings("unchecked")
    public boolean getFinishActivityOnDone() {
      return (boolean) arguments.get("finishActivityOnDone");
    }

    @SuppressWarnings("unchecked")
    public int getQuestionOffset() {
      return (int) arguments.get("questionOffset");
    }
  }
}
