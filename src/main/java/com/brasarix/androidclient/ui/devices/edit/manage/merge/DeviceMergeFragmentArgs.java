/*
 * Holds the one required string argument "deviceId" for a navigation destination and converts it
 * between a Bundle, a SavedStateHandle and a typed object. Values are kept in an untyped HashMap
 * keyed by argument name. fromBundle and fromSavedStateHandle fill that map after checking the
 * value, and the Builder fills it from a string or from an existing instance. toBundle and
 * toSavedStateHandle write it back out under the same key, so a round trip through either form
 * gives an equal object. Both parsers throw IllegalArgumentException when the key is missing or
 * its value is null.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class DeviceMergeFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The only entry ever put is "deviceId", and it is always a non-null
   * String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map. Only the static parsers call this, and each adds the key or throws
   * before returning.
   */
  private DeviceMergeFragmentArgs() {
  }

  /**
   * Copies the entries into this object's own map, so later puts on the Builder's map do not
   * change an instance that was already built.
   */
  private DeviceMergeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DeviceMergeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceMergeFragmentArgs __result = new DeviceMergeFragmentArgs();
    // Sets this class's loader on the bundle before any key is read, so stored values can be
    // unparceled.
    bundle.setClassLoader(DeviceMergeFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw, with different messages; for example, a
    // bundle holding deviceId=null passes this check and fails below.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public static DeviceMergeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceMergeFragmentArgs __result = new DeviceMergeFragmentArgs();
    // Applies the same checks as fromBundle but without a class-loader step, because
    // SavedStateHandle holds plain values.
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

  @NonNull
  public String getDeviceId() {
    // Not null for any instance built here, because every path that creates one either stores a
    // non-null string or throws.
    return (String) arguments.get("deviceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present for every instance built here; the check only guards the write.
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
    DeviceMergeFragmentArgs that = (DeviceMergeFragmentArgs) object;
    // Compares key presence first, then the values with a null-safe equals.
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
    // Only deviceId contributes, so instances with equal ids hash alike, which keeps hashCode
    // consistent with equals.
    result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceMergeFragmentArgs{"
        + "deviceId=" + getDeviceId()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    /**
     * The Builder's own map, separate from the map of any instance it builds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeviceMergeFragmentArgs original) {
      // Starts from an existing instance's entries, so a modified copy can be made with
      // setDeviceId.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String deviceId) {
      // Checks for null at run time, because the @NonNull annotation is not enforced.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
    }

    @NonNull
    public DeviceMergeFragmentArgs build() {
      DeviceMergeFragmentArgs result = new DeviceMergeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDeviceId(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      // Returns the same builder so calls can be chained.
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }
  }
}
