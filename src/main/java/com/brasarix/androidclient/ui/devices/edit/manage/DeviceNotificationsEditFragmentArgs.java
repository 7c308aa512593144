/*
 * Holds the three navigation arguments for the notifications editor (deviceId, deviceName and
 * notificationJSON) in a raw HashMap keyed by name. fromBundle and fromSavedStateHandle read them
 * back; they require all three keys and reject null for deviceId and deviceName, while allowing a
 * null notificationJSON. toBundle and toSavedStateHandle write back only the keys present in the
 * map. The Builder applies the same null rules when creating or copying an instance. equals and
 * hashCode compare key presence and values, so two instances built from the same data match.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceNotificationsEditFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every value stored here is a String or null, which the
   * getters rely on when they cast.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; the static readers that use it fill every key before returning.
   */
  private DeviceNotificationsEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceNotificationsEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DeviceNotificationsEditFragmentArgs fromBundle(Bundle bundle) {
    DeviceNotificationsEditFragmentArgs __result = new DeviceNotificationsEditFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(DeviceNotificationsEditFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("deviceName")) {
      String deviceName;
      deviceName = bundle.getString("deviceName");
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceName", deviceName);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
    }
    // notificationJSON must be present but may hold null. A bundle with this key mapped to null
    // yields getNotificationJSON() returning null.
    if (bundle.containsKey("notificationJSON")) {
      String notificationJSON;
      notificationJSON = bundle.getString("notificationJSON");
      __result.arguments.put("notificationJSON", notificationJSON);
    } else {
      throw new IllegalArgumentException("Required argument \"notificationJSON\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DeviceNotificationsEditFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DeviceNotificationsEditFragmentArgs __result = new DeviceNotificationsEditFragmentArgs();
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
    if (savedStateHandle.contains("deviceName")) {
      String deviceName;
      deviceName = savedStateHandle.get("deviceName");
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceName", deviceName);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("notificationJSON")) {
      String notificationJSON;
      notificationJSON = savedStateHandle.get("notificationJSON");
      __result.arguments.put("notificationJSON", notificationJSON);
    } else {
      throw new IllegalArgumentException("Required argument \"notificationJSON\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDeviceId() {
    return (String) arguments.get("deviceId");
  }

  @SuppressWarnings("unchecked")
  public String getDeviceName() {
    return (String) arguments.get("deviceName");
  }

  @SuppressWarnings("unchecked")
  public String getNotificationJSON() {
    return (String) arguments.get("notificationJSON");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.putString("deviceId", deviceId);
    }
    if (arguments.containsKey("deviceName")) {
      String deviceName = (String) arguments.get("deviceName");
      __result.putString("deviceName", deviceName);
    }
    if (arguments.containsKey("notificationJSON")) {
      String notificationJSON = (String) arguments.get("notificationJSON");
      __result.putString("notificationJSON", notificationJSON);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.set("deviceId", deviceId);
    }
    if (arguments.containsKey("deviceName")) {
      String deviceName = (String) arguments.get("deviceName");
      __result.set("deviceName", deviceName);
    }
    if (arguments.containsKey("notificationJSON")) {
      String notificationJSON = (String) arguments.get("notificationJSON");
      __result.set("notificationJSON", notificationJSON);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DeviceNotificationsEditFragmentArgs that = (DeviceNotificationsEditFragmentArgs) object;
    if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
      return false;
    }
    if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
      return false;
    }
    if (arguments.containsKey("deviceName") != that.arguments.containsKey("deviceName")) {
      return false;
    }
    if (getDeviceName() != null ? !getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() != null) {
      return false;
    }
    if (arguments.containsKey("notificationJSON") != that.arguments.containsKey("notificationJSON")) {
      return false;
    }
    if (getNotificationJSON() != null ? !getNotificationJSON().equals(that.getNotificationJSON()) : that.getNotificationJSON() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
    result = 31 * result + (getNotificationJSON() != null ? getNotificationJSON().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceNotificationsEditFragmentArgs{"
        + "deviceId=" + getDeviceId()
        + ", deviceName=" + getDeviceName()
        + ", notificationJSON=" + getNotificationJSON()
        + "}";
  }

  /**
   * Mutable counterpart used to create or change arguments before build(). It enforces the
   * non-null rule on deviceId and deviceName at every entry point.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DeviceNotificationsEditFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String deviceId, String deviceName,
        String notificationJSON) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      this.arguments.put("notificationJSON", notificationJSON);
    }

    /**
     * Can be called repeatedly; each call copies the current map into a new instance.
     */
    public DeviceNotificationsEditFragmentArgs build() {
      DeviceNotificationsEditFragmentArgs result = new DeviceNotificationsEditFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setDeviceId(String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setDeviceName(String deviceName) {
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setNotificationJSON(String notificationJSON) {
      this.arguments.put("notificationJSON", notificationJSON);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    public String getDeviceName() {
      return (String) arguments.get("deviceName");
    }

    @SuppressWarnings("unchecked")
    public String getNotificationJSON() {
      return (String) arguments.get("notificationJSON");
    }
  }
}
