/*
 * Carries one boolean navigation argument, enteredFromSettings, for the walkthrough screen, stored
 * under that string key in a private untyped HashMap. Instances come from fromBundle,
 * fromSavedStateHandle or Builder, and go back out through toBundle or toSavedStateHandle. Each of
 * these readers and writers falls back to false when the key is absent, so a Bundle or
 * SavedStateHandle produced here always contains the key. equals, hashCode and toString all read
 * the value through getEnteredFromSettings.
 */
package com.brasarix.androidclient.ui.walkthrough;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WalkthroughFragmentArgs implements NavArgs {
  /**
   * Values are boxed Booleans keyed by argument name, so getEnteredFromSettings unboxes on every
   * read; an instance built from a Builder that never called setEnteredFromSettings has no entry,
   * and unboxing that missing value throws NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map that the static readers then fill.
   */
  private WalkthroughFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WalkthroughFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so later changes on the Builder
    // do not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WalkthroughFragmentArgs fromBundle(Bundle bundle) {
    WalkthroughFragmentArgs __result = new WalkthroughFragmentArgs();
    // Gives the bundle this class's loader before any key is read, since Bundle uses it when it
    // unpacks parceled contents.
    bundle.setClassLoader(WalkthroughFragmentArgs.class.getClassLoader());
    // A missing key yields the default, e.g. an empty Bundle gives getEnteredFromSettings() ==
    // false.
    if (bundle.containsKey("enteredFromSettings")) {
      boolean enteredFromSettings;
      enteredFromSettings = bundle.getBoolean("enteredFromSettings");
      __result.arguments.put("enteredFromSettings", enteredFromSettings);
    } else {
      __result.arguments.put("enteredFromSettings", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WalkthroughFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WalkthroughFragmentArgs __result = new WalkthroughFragmentArgs();
    if (savedStateHandle.contains("enteredFromSettings")) {
      boolean enteredFromSettings;
      // get returns a boxed value; if the key exists but maps to null, unboxing into the primitive
      // throws NullPointerException.
      enteredFromSettings = savedStateHandle.get("enteredFromSettings");
      __result.arguments.put("enteredFromSettings", enteredFromSettings);
    } else {
      __result.arguments.put("enteredFromSettings", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getEnteredFromSettings() {
    return (boolean) arguments.get("enteredFromSettings");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch is reached only by a Builder-made instance with no value set, and writes the
    // default false.
    if (arguments.containsKey("enteredFromSettings")) {
      boolean enteredFromSettings = (boolean) arguments.get("enteredFromSettings");
      __result.putBoolean("enteredFromSettings", enteredFromSettings);
    } else {
      __result.putBoolean("enteredFromSettings", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("enteredFromSettings")) {
      boolean enteredFromSettings = (boolean) arguments.get("enteredFromSettings");
      __result.set("enteredFromSettings", enteredFromSettings);
    } else {
      __result.set("enteredFromSettings", false);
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
    WalkthroughFragmentArgs that = (WalkthroughFragmentArgs) object;
    // Key presence is compared first, so an instance holding the entry never equals one without
    // it.
    if (arguments.containsKey("enteredFromSettings") != that.arguments.containsKey("enteredFromSettings")) {
      return false;
    }
    if (getEnteredFromSettings() != that.getEnteredFromSettings()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Follows the 31*result pattern: true gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getEnteredFromSettings() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WalkthroughFragmentArgs{"
        + "enteredFromSettings=" + getEnteredFromSettings()
        + "}";
  }

  /**
   * Mutable counterpart that starts empty or as a copy of an existing instance's map; build copies
   * the map again, so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(WalkthroughFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public WalkthroughFragmentArgs build() {
      WalkthroughFragmentArgs result = new WalkthroughFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setEnteredFromSettings(boolean enteredFromSettings) {
      this.arguments.put("enteredFromSettings", enteredFromSettings);
      // Returns the builder for chaining, e.g. new Builder().setEnteredFromSettings(true).build().
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnteredFromSettings() {
      return (boolean) arguments.get("enteredFromSettings");
    }
  }
}
