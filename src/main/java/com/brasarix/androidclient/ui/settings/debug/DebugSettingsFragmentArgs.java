/*
 * Holds the single optional boolean navigation argument "showFullScreen" for the debug settings
 * screen and converts it between Bundle, SavedStateHandle and a typed object. The two static
 * readers fill a private map, falling back to false when the key is absent, while toBundle and
 * toSavedStateHandle write it back out with the same default. Builder keeps its own map and copies
 * it into a new instance on build, so later setter calls on the builder do not reach instances
 * already built.
 */
package com.brasarix.androidclient.ui.settings.debug;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DebugSettingsFragmentArgs implements NavArgs {
  /**
   * Raw untyped map from argument name to boxed value; each reader stores a Boolean under
   * "showFullScreen", so the casts in the getters hold.
   */
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  private DebugSettingsFragmentArgs() {
  }

  /**
   * Copies the entries with putAll, so the new instance does not share the caller's map.
   */
  private DebugSettingsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs __result = new com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs();
    // Sets the loader Bundle uses when unparcelling values, before any key is read.
    bundle.setClassLoader(com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showFullScreen")) {
      boolean showFullScreen;
      showFullScreen = bundle.getBoolean("showFullScreen");
      __result.arguments.put("showFullScreen", showFullScreen);
    } else {
      // An absent key is stored as false rather than left out, so getShowFullScreen can unbox it
      // without a null.
      __result.arguments.put("showFullScreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs __result = new com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs();
    if (savedStateHandle.contains("showFullScreen")) {
      boolean showFullScreen;
      // The stored value is unboxed into a primitive boolean here.
      showFullScreen = savedStateHandle.get("showFullScreen");
      __result.arguments.put("showFullScreen", showFullScreen);
    } else {
      __result.arguments.put("showFullScreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowFullScreen() {
    // Unboxing cast, which needs the key to be present; the two static readers always put it, but
    // an instance built from an empty Builder has no entry.
    return (boolean) arguments.get("showFullScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showFullScreen")) {
      boolean showFullScreen = (boolean) arguments.get("showFullScreen");
      __result.putBoolean("showFullScreen", showFullScreen);
    } else {
      // Mirrors the readers' default, so a missing entry round-trips as false.
      __result.putBoolean("showFullScreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("showFullScreen")) {
      boolean showFullScreen = (boolean) arguments.get("showFullScreen");
      __result.set("showFullScreen", showFullScreen);
    } else {
      __result.set("showFullScreen", false);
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
    com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs that = (com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs) object;
    // Presence is compared first, so an instance holding the key never equals one lacking it.
    if (arguments.containsKey("showFullScreen") != that.arguments.containsKey("showFullScreen")) {
      return false;
    }
    if (getShowFullScreen() != that.getShowFullScreen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so the hash is 31 for false and 32 for true.
    result = 31 * result + (getShowFullScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DebugSettingsFragmentArgs{"
        + "showFullScreen=" + getShowFullScreen()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs original) {
      // Copies the entries of an existing instance, so edits on this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs build() {
      com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs result = new com.brasarix.androidclient.ui.settings.debug.DebugSettingsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setShowFullScreen(boolean showFullScreen) {
      this.arguments.put("showFullScreen", showFullScreen);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getShowFullScreen() {
      // Like the outer getter, this unboxes and needs setShowFullScreen to have been called, or
      // the builder to have been created from an existing instance.
      return (boolean) arguments.get("showFullScreen");
    }
  }
}
