/*
 * Holds the device detail screen's two arguments in one untyped map and converts them to and from
 * a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle reject a missing or null
 * deviceId and store false for an absent isIconTransition. The Builder lets navigating code set
 * the values. The getters cast straight out of the map, so every instance must keep a String under
 * deviceId. equals and hashCode compare both values, so two instances read from matching bundles
 * are equal.
 */
package com.brasarix.androidclient.ui.devices.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the device detail screen: the required deviceId and isIconTransition,
 * false unless set.
 */
public class DeviceDetailFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are a String and a boxed Boolean. The map is raw, which is
   * why every method suppresses unchecked warnings.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map or throw before returning.
   */
  private DeviceDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceDetailFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's entries, so later Builder calls don't change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceDetailFragmentArgs __result = new DeviceDetailFragmentArgs();
    // This class's loader is set before any read, so unparcelling the bundle uses the app's class
    // loader.
    bundle.setClassLoader(DeviceDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceId")) {
      String deviceId;
      deviceId = bundle.getString("deviceId");
      // A present key can still map to null, as with putString("deviceId", null); that is rejected
      // too, with its own message.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceId", deviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isIconTransition")) {
      boolean isIconTransition;
      // Bundle.getBoolean returns false when the stored value isn't a boolean, so a wrongly typed
      // value reads as false instead of throwing.
      isIconTransition = bundle.getBoolean("isIconTransition");
      __result.arguments.put("isIconTransition", isIconTransition);
    } else {
      // Default when the key is absent, so after fromBundle the map always holds both keys.
      __result.arguments.put("isIconTransition", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceDetailFragmentArgs __result = new DeviceDetailFragmentArgs();
    if (savedStateHandle.contains("deviceId")) {
      String deviceId;
      // SavedStateHandle.get is untyped, so a non-String value would fail with a
      // ClassCastException on this assignment.
      deviceId = savedStateHandle.get("deviceId");
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceId", deviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isIconTransition")) {
      Boolean isIconTransition;
      // Read as a boxed Boolean because the handle can hold null under a present key; fromBundle's
      // getBoolean could not report that case.
      isIconTransition = savedStateHandle.get("isIconTransition");
      if (isIconTransition == null) {
        throw new IllegalArgumentException("Argument \"isIconTransition\" of type boolean does not support null values");
      }
      __result.arguments.put("isIconTransition", isIconTransition);
    } else {
      __result.arguments.put("isIconTransition", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDeviceId() {
    // Every constructor path puts a non-null String here: the factories validate it, and both
    // Builder constructors either copy or set it.
    return (String) arguments.get("deviceId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsIconTransition() {
    // Unboxes the stored Boolean; both factories always store one.
    return (boolean) arguments.get("isIconTransition");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // No default is written for deviceId, unlike isIconTransition below.
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.putString("deviceId", deviceId);
    }
    if (arguments.containsKey("isIconTransition")) {
      boolean isIconTransition = (boolean) arguments.get("isIconTransition");
      __result.putBoolean("isIconTransition", isIconTransition);
    } else {
      // isIconTransition is always written, as false when absent, so the bundle carries both keys.
      __result.putBoolean("isIconTransition", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so fromSavedStateHandle on the result rebuilds an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.set("deviceId", deviceId);
    }
    if (arguments.containsKey("isIconTransition")) {
      boolean isIconTransition = (boolean) arguments.get("isIconTransition");
      __result.set("isIconTransition", isIconTransition);
    } else {
      __result.set("isIconTransition", false);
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
    DeviceDetailFragmentArgs that = (DeviceDetailFragmentArgs) object;
    // Null-tolerant comparison, though deviceId is never null in an instance built through this
    // class.
    if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
      return false;
    }
    return getIsIconTransition() == that.getIsIconTransition();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: deviceId "a" (hash 97) with isIconTransition true gives 31 * (31 + 97) + 1 = 3969.
    result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    result = 31 * result + (getIsIconTransition() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceDetailFragmentArgs{"
        + "deviceId=" + getDeviceId()
        + ", isIconTransition=" + getIsIconTransition()
        + "}";
  }

  /**
   * Mutable builder that starts either from a deviceId or from a copy of existing arguments.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeviceDetailFragmentArgs original) {
      // Copies the original's entries, so changes through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String deviceId) {
      // Checked at runtime because Java callers can pass null despite @NonNull.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
    }

    @NonNull
    public DeviceDetailFragmentArgs build() {
      // The constructor copies the map, so one builder can build several independent instances.
      return new DeviceDetailFragmentArgs(arguments);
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

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsIconTransition(boolean isIconTransition) {
      // Stored boxed. The Builder(String) constructor doesn't set this key, and toBundle writes
      // false for it when absent.
      this.arguments.put("isIconTransition", isIconTransition);
      return this;
    }
  }
}
