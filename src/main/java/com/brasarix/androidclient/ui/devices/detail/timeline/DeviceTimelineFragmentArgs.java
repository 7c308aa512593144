/*
 * Carries the single required navigation argument, deviceId, for the device timeline screen.
 * Instances come from a Bundle or a SavedStateHandle, where a missing or null deviceId throws
 * IllegalArgumentException. They can also come from the Builder, which rejects a null id. Every
 * path stores the value in a raw HashMap under the key "deviceId". toBundle and toSavedStateHandle
 * write that same key back, so a round trip through either form gives an equal object.
 */
package com.brasarix.androidclient.ui.devices.detail.timeline;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceTimelineFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private DeviceTimelineFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceTimelineFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceTimelineFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceTimelineFragmentArgs __result = new DeviceTimelineFragmentArgs();
    // The class loader is set before reading so that parcelled values in the bundle resolve
    // against this app's classes.
    bundle.setClassLoader(DeviceTimelineFragmentArgs.class.getClassLoader());
    // containsKey separates an absent key from a key mapped to null, so the two cases raise
    // different messages.
    if (bundle.containsKey("deviceId")) {
      String deviceId;
      deviceId = bundle.getString("deviceId");
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceId", deviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceTimelineFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceTimelineFragmentArgs __result = new DeviceTimelineFragmentArgs();
    if (savedStateHandle.contains("deviceId")) {
      String deviceId;
      deviceId = savedStateHandle.get("deviceId");
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceId", deviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDeviceId() {
    // Unchecked cast from the raw map. It returns null only when the map lacks the key, and every
    // public way of creating an instance puts it there.
    return (String) arguments.get("deviceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Because of the guard, an empty map yields an empty Bundle rather than a key mapped to null;
    // toSavedStateHandle behaves the same way.
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.putString("deviceId", deviceId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.set("deviceId", deviceId);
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
    DeviceTimelineFragmentArgs that = (DeviceTimelineFragmentArgs) object;
    // Key presence is compared first, so an object with deviceId mapped to null differs from one
    // with no entry, even though getDeviceId returns null for both.
    if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
      return false;
    }
    if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the id with multiplier 31, so equal ids give equal hashes. For
    // example, a null id gives 31 * 1 + 0 = 31.
    result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceTimelineFragmentArgs{"
        + "deviceId=" + getDeviceId()
        + "}";
  }

  /**
   * Mutable builder. build copies its map into the new args object, so later setDeviceId calls do
   * not change objects already built.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeviceTimelineFragmentArgs original) {
      // putAll copies the entries into the builder's own map, so edits here leave the original
      // args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
    }

    @NonNull
    public DeviceTimelineFragmentArgs build() {
      DeviceTimelineFragmentArgs result = new DeviceTimelineFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDeviceId(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }
  }
}
