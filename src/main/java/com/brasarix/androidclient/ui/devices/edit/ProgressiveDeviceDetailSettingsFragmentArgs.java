/*
 * Reads and writes deviceId, the one navigation argument of the progressive device detail settings
 * screen. Instances come from a Bundle or SavedStateHandle, both of which must contain the key, or
 * from Builder. toBundle and toSavedStateHandle write the value back under the same key. The value
 * sits in a private map, and equality depends on both the key's presence and its value.
 */
package com.brasarix.androidclient.ui.devices.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProgressiveDeviceDetailSettingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProgressiveDeviceDetailSettingsFragmentArgs() {
  }

  private ProgressiveDeviceDetailSettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgressiveDeviceDetailSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProgressiveDeviceDetailSettingsFragmentArgs __result = new ProgressiveDeviceDetailSettingsFragmentArgs();
    // Sets the Bundle's class loader before any read, so parcelled contents unpack with this app's
    // classes.
    bundle.setClassLoader(ProgressiveDeviceDetailSettingsFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked, so a key mapped to null is accepted and stored as null.
    // A missing key throws IllegalArgumentException.
    if (bundle.containsKey("deviceId")) {
      String deviceId;
      deviceId = bundle.getString("deviceId");
      __result.arguments.put("deviceId", deviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProgressiveDeviceDetailSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProgressiveDeviceDetailSettingsFragmentArgs __result = new ProgressiveDeviceDetailSettingsFragmentArgs();
    // Same rule as fromBundle, but reads the handle's stored value and sets no class loader.
    if (savedStateHandle.contains("deviceId")) {
      String deviceId;
      deviceId = savedStateHandle.get("deviceId");
      __result.arguments.put("deviceId", deviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDeviceId() {
    return (String) arguments.get("deviceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key is left out rather than written as null. Every factory and builder shown sets
    // the key, so it is always written.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProgressiveDeviceDetailSettingsFragmentArgs that = (ProgressiveDeviceDetailSettingsFragmentArgs) object;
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
    // For example, a deviceId hash h gives 31+h, and a null deviceId gives 31.
    result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProgressiveDeviceDetailSettingsFragmentArgs{"
        + "deviceId=" + getDeviceId()
        + "}";
  }

  /**
   * Mutable copy of the argument map. build copies the map again into the new Args, so later
   * setDeviceId calls do not change objects already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ProgressiveDeviceDetailSettingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String deviceId) {
      // Neither this constructor nor setDeviceId checks for null, so a null deviceId is stored as
      // a present key.
      this.arguments.put("deviceId", deviceId);
    }

    @NonNull
    public ProgressiveDeviceDetailSettingsFragmentArgs build() {
      ProgressiveDeviceDetailSettingsFragmentArgs result = new ProgressiveDeviceDetailSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public ProgressiveDeviceDetailSettingsFragmentArgs.Builder setDeviceId(String deviceId) {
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
