/*
 * Holds the relay history screen's two navigation arguments, deviceId and isFullscreen, in a
 * string-keyed map and converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always store both keys, filling in null and false when a key is absent, so
 * the getters on instances they build never meet a missing entry. Builder copies or fills the same
 * map. toBundle and toSavedStateHandle always write both keys back, using the same defaults.
 */
package com.brasarix.androidclient.ui.dashboard.panel.history;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RelayHistoryFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value: deviceId holds a String or null, and isFullscreen holds a
   * boxed Boolean.
   */
  private final HashMap arguments = new HashMap();

  private RelayHistoryFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later setter calls on the builder's map do not change this
   * instance.
   */
  private RelayHistoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RelayHistoryFragmentArgs fromBundle(Bundle bundle) {
    RelayHistoryFragmentArgs __result = new RelayHistoryFragmentArgs();
    // Bundle uses this class loader when it unparcels its contents on the first read below.
    bundle.setClassLoader(RelayHistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceId")) {
      String deviceId;
      deviceId = bundle.getString("deviceId");
      __result.arguments.put("deviceId", deviceId);
    } else {
      // An absent deviceId is stored as an explicit null, so the key counts as present in equals
      // and toBundle.
      __result.arguments.put("deviceId", null);
    }
    if (bundle.containsKey("isFullscreen")) {
      boolean isFullscreen;
      isFullscreen = bundle.getBoolean("isFullscreen");
      __result.arguments.put("isFullscreen", isFullscreen);
    } else {
      // The default matters: getIsFullscreen unboxes the stored value and would throw
      // NullPointerException on a missing entry.
      __result.arguments.put("isFullscreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RelayHistoryFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RelayHistoryFragmentArgs __result = new RelayHistoryFragmentArgs();
    if (savedStateHandle.contains("deviceId")) {
      String deviceId;
      deviceId = (String) savedStateHandle.get("deviceId");
      __result.arguments.put("deviceId", deviceId);
    } else {
      __result.arguments.put("deviceId", null);
    }
    if (savedStateHandle.contains("isFullscreen")) {
      boolean isFullscreen;
      // The cast unboxes the stored Object. A null under this key throws NullPointerException, and
      // a value of another type throws ClassCastException.
      isFullscreen = (boolean) savedStateHandle.get("isFullscreen");
      __result.arguments.put("isFullscreen", isFullscreen);
    } else {
      __result.arguments.put("isFullscreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDeviceId() {
    return (String) arguments.get("deviceId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFullscreen() {
    // Unboxes the stored value. For an instance from a Builder on which setIsFullscreen was never
    // called, the entry is absent and this throws NullPointerException.
    return (boolean) arguments.get("isFullscreen");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key can be missing only on Builder-made instances; the bundle still receives null for
    // deviceId and false for isFullscreen.
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.putString("deviceId", deviceId);
    } else {
      __result.putString("deviceId", null);
    }
    if (arguments.containsKey("isFullscreen")) {
      boolean isFullscreen = (boolean) arguments.get("isFullscreen");
      __result.putBoolean("isFullscreen", isFullscreen);
    } else {
      __result.putBoolean("isFullscreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle: each key is always set, with null or false when the map lacks it.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.set("deviceId", deviceId);
    } else {
      __result.set("deviceId", null);
    }
    if (arguments.containsKey("isFullscreen")) {
      boolean isFullscreen = (boolean) arguments.get("isFullscreen");
      __result.set("isFullscreen", isFullscreen);
    } else {
      __result.set("isFullscreen", false);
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
    RelayHistoryFragmentArgs that = (RelayHistoryFragmentArgs) object;
    // Key presence is compared before value. An instance holding an explicit null deviceId is not
    // equal to one without the key, even though both return null from getDeviceId.
    if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
      return false;
    }
    if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
      return false;
    }
    if (arguments.containsKey("isFullscreen") != that.arguments.containsKey("isFullscreen")) {
      return false;
    }
    // Reached only when both maps agree on presence; if both lack isFullscreen, the unboxing here
    // throws.
    if (getIsFullscreen() != that.getIsFullscreen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two values with the usual 31 multiplier. For example, deviceId null and
    // isFullscreen true give 31 * (31 * 1 + 0) + 1 = 962.
    int result = 1;
    result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    result = 31 * result + (getIsFullscreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RelayHistoryFragmentArgs{"
        + "deviceId=" + getDeviceId()
        + ", isFullscreen=" + getIsFullscreen()
        + "}";
  }

  /**
   * Sets values one at a time. build copies the current map, so the builder can be reused, and
   * later setter calls leave earlier results unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(RelayHistoryFragmentArgs original) {
      // Starts from the original's keys and values; edits to the copy do not touch the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public RelayHistoryFragmentArgs build() {
      RelayHistoryFragmentArgs result = new RelayHistoryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setDeviceId(String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setIsFullscreen(boolean isFullscreen) {
      this.arguments.put("isFullscreen", isFullscreen);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsFullscreen() {
      // Like the outer getter, this throws NullPointerException when setIsFullscreen was not
      // called and no original was copied.
      return (boolean) arguments.get("isFullscreen");
    }
  }
}
