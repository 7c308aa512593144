/*
 * Holds the one required boolean argument of a destination and moves it between a map, a Bundle
 * and a SavedStateHandle. fromBundle and fromSavedStateHandle throw IllegalArgumentException when
 * the key is absent, because the argument has no default value. toBundle and toSavedStateHandle
 * write the key back only if the map holds it. The Builder either copies an existing object's map
 * or starts from a boolean. It hands its map to the private constructor, which copies it again, so
 * the built objects stay independent of later Builder changes.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OhmConnectManageWebFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Every public way to get an instance either puts this key or throws, so
   * the unboxing cast in getFinishActivity does not meet a missing key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OhmConnectManageWebFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OhmConnectManageWebFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OhmConnectManageWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OhmConnectManageWebFragmentArgs __result = new OhmConnectManageWebFragmentArgs();
    // Sets the class loader before any read, so parcelled values in the Bundle resolve against
    // this app's classes; the boolean read itself does not rely on it.
    bundle.setClassLoader(OhmConnectManageWebFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("finishActivity")) {
      boolean finishActivity;
      // Bundle.getBoolean returns false when the stored value is not a boolean, rather than
      // throwing, so a wrongly typed entry becomes false.
      finishActivity = bundle.getBoolean("finishActivity");
      __result.arguments.put("finishActivity", finishActivity);
    } else {
      throw new IllegalArgumentException("Required argument \"finishActivity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OhmConnectManageWebFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OhmConnectManageWebFragmentArgs __result = new OhmConnectManageWebFragmentArgs();
    if (savedStateHandle.contains("finishActivity")) {
      boolean finishActivity;
      // get returns a boxed value. Unboxing into the primitive throws NullPointerException if the
      // key holds null, and ClassCastException if the stored value is not a Boolean.
      finishActivity = savedStateHandle.get("finishActivity");
      __result.arguments.put("finishActivity", finishActivity);
    } else {
      throw new IllegalArgumentException("Required argument \"finishActivity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFinishActivity() {
    return (boolean) arguments.get("finishActivity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("finishActivity")) {
      boolean finishActivity = (boolean) arguments.get("finishActivity");
      // For objects from the public factories or the Builder the key is always present, so the
      // Bundle always carries the argument.
      __result.putBoolean("finishActivity", finishActivity);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("finishActivity")) {
      boolean finishActivity = (boolean) arguments.get("finishActivity");
      __result.set("finishActivity", finishActivity);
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
    OhmConnectManageWebFragmentArgs that = (OhmConnectManageWebFragmentArgs) object;
    if (arguments.containsKey("finishActivity") != that.arguments.containsKey("finishActivity")) {
      return false;
    }
    // The presence check above runs first, so the unboxing calls here only compare two set values.
    if (getFinishActivity() != that.getFinishActivity()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, and false gives 31 * 1 + 0 = 31.
    result = 31 * result + (getFinishActivity() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OhmConnectManageWebFragmentArgs{"
        + "finishActivity=" + getFinishActivity()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(OhmConnectManageWebFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean finishActivity) {
      this.arguments.put("finishActivity", finishActivity);
    }

    @NonNull
    public OhmConnectManageWebFragmentArgs build() {
      // The constructor copies this map again, so one Builder can build several objects that do
      // not share state.
      OhmConnectManageWebFragmentArgs result = new OhmConnectManageWebFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFinishActivity(boolean finishActivity) {
      this.arguments.put("finishActivity", finishActivity);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFinishActivity() {
      return (boolean) arguments.get("finishActivity");
    }
  }
}
