/*
 * Holds the three navigation arguments of the device inventory survey graph: two required
 * booleans, finishActivityOnBack and finishActivityOnDone, and an optional int, questionOffset,
 * that defaults to 0. All values live in one untyped map keyed by argument name. fromBundle and
 * fromSavedStateHandle fill that map from saved state, the getters unbox values from it, and
 * toBundle and toSavedStateHandle write it back out under the same keys. The nested Builder
 * assembles a map for new arguments, and build copies it. equals, hashCode and toString all read
 * through the getters.
 */
package com.brasarix.androidclient;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceInventorySurveyGraphArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, with each entry a boxed Boolean or Integer that the getters
   * cast back to a primitive. The key strings must therefore match exactly across every method.
   */
  private final HashMap arguments = new HashMap();

  private DeviceInventorySurveyGraphArgs() {
  }

  /**
   * Copies the given map rather than keeping it, which is what isolates a built object from later
   * changes to its Builder.
   */
  @SuppressWarnings("unchecked")
  private DeviceInventorySurveyGraphArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceInventorySurveyGraphArgs fromBundle(@NonNull Bundle bundle) {
    DeviceInventorySurveyGraphArgs __result = new DeviceInventorySurveyGraphArgs();
    // Set before any lookup so that reading the bundle's stored values uses this class's loader.
    bundle.setClassLoader(DeviceInventorySurveyGraphArgs.class.getClassLoader());
    if (bundle.containsKey("finishActivityOnBack")) {
      boolean finishActivityOnBack;
      finishActivityOnBack = bundle.getBoolean("finishActivityOnBack");
      __result.arguments.put("finishActivityOnBack", finishActivityOnBack);
    } else {
      // A missing required flag stops parsing with IllegalArgumentException, and no partly filled
      // object is returned.
      throw new IllegalArgumentException("Required argument \"finishActivityOnBack\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("finishActivityOnDone")) {
      boolean finishActivityOnDone;
      finishActivityOnDone = bundle.getBoolean("finishActivityOnDone");
      __result.arguments.put("finishActivityOnDone", finishActivityOnDone);
    } else {
      throw new IllegalArgumentException("Required argument \"finishActivityOnDone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("questionOffset")) {
      int questionOffset;
      questionOffset = bundle.getInt("questionOffset");
      __result.arguments.put("questionOffset", questionOffset);
    } else {
      // An absent questionOffset is stored as 0, so every object returned from here holds all
      // three keys.
      __result.arguments.put("questionOffset", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceInventorySurveyGraphArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceInventorySurveyGraphArgs __result = new DeviceInventorySurveyGraphArgs();
    if (savedStateHandle.contains("finishActivityOnBack")) {
      boolean finishActivityOnBack;
      // The value is unboxed into a primitive, so it must have been stored as a Boolean, as
      // toSavedStateHandle does. questionOffset below must likewise be an Integer.
      finishActivityOnBack = savedStateHandle.get("finishActivityOnBack");
      __result.arguments.put("finishActivityOnBack", finishActivityOnBack);
    } else {
      throw new IllegalArgumentException("Required argument \"finishActivityOnBack\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("finishActivityOnDone")) {
      boolean finishActivityOnDone;
      finishActivityOnDone = savedStateHandle.get("finishActivityOnDone");
      __result.arguments.put("finishActivityOnDone", finishActivityOnDone);
    } else {
      throw new IllegalArgumentException("Required argument \"finishActivityOnDone\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("questionOffset")) {
      int questionOffset;
      questionOffset = savedStateHandle.get("questionOffset");
      __result.arguments.put("questionOffset", questionOffset);
    } else {
      // Applies the same default of 0 as fromBundle, so both entry points yield the same map for
      // the same input.
      __result.arguments.put("questionOffset", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFinishActivityOnBack() {
    // Unboxes the stored Boolean. Objects from fromBundle, fromSavedStateHandle and both Builder
    // constructors always hold this key.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Required flags are written only when present in the map. Objects from the paths above always
    // have them.
    if (arguments.containsKey("finishActivityOnBack")) {
      boolean finishActivityOnBack = (boolean) arguments.get("finishActivityOnBack");
      __result.putBoolean("finishActivityOnBack", finishActivityOnBack);
    }
    if (arguments.containsKey("finishActivityOnDone")) {
      boolean finishActivityOnDone = (boolean) arguments.get("finishActivityOnDone");
      __result.putBoolean("finishActivityOnDone", finishActivityOnDone);
    }
    if (arguments.containsKey("questionOffset")) {
      int questionOffset = (int) arguments.get("questionOffset");
      __result.putInt("questionOffset", questionOffset);
    } else {
      // An absent offset is written as 0, the same default fromBundle applies when reading it
      // back.
      __result.putInt("questionOffset", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    DeviceInventorySurveyGraphArgs that = (DeviceInventorySurveyGraphArgs) object;
    // Each argument is compared first by whether its key is present and then by value, in
    // declaration order. The first difference returns false.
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
    // A 31-multiplier hash over the three values. For example, back=true, done=false, offset=3
    // gives 31*1+1=32, then 31*32+0=992, then 31*992+3=30755. Equal objects get equal hashes
    // because equals reads the same getters.
    result = 31 * result + (getFinishActivityOnBack() ? 1 : 0);
    result = 31 * result + (getFinishActivityOnDone() ? 1 : 0);
    result = 31 * result + getQuestionOffset();
    return result;
  }

  @Override
  public String toString() {
    return "DeviceInventorySurveyGraphArgs{"
        + "finishActivityOnBack=" + getFinishActivityOnBack()
        + ", finishActivityOnDone=" + getFinishActivityOnDone()
        + ", questionOffset=" + getQuestionOffset()
        + "}";
  }

  /**
   * Builds new argument sets. Both constructors leave the two required flags set. questionOffset
   * is present only if the original object had it or setQuestionOffset is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DeviceInventorySurveyGraphArgs original) {
      // Copies the original's map, so editing this Builder never alters the object it was made
      // from.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean finishActivityOnBack, boolean finishActivityOnDone) {
      this.arguments.put("finishActivityOnBack", finishActivityOnBack);
      this.arguments.put("finishActivityOnDone", finishActivityOnDone);
    }

    @NonNull
    public DeviceInventorySurveyGraphArgs build() {
      // The private constructor copies the map, so this Builder can keep being changed and reused
      // to build further objects without touching earlier ones.
      DeviceInventorySurveyGraphArgs result = new DeviceInventorySurveyGraphArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFinishActivityOnBack(boolean finishActivityOnBack) {
      // Each setter overwrites any earlier value for its key and returns this, so calls can be
      // chained.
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
