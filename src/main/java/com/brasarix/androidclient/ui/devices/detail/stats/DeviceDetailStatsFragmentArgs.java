/*
 * Carries the two required navigation arguments of the device stats screen, a DeviceDetails object
 * and a device id string, in a HashMap keyed by argument name. Instances are read from a Bundle or
 * SavedStateHandle or built with Builder, and are written back out through toBundle and
 * toSavedStateHandle under the same two keys. Both read paths throw when either key is missing, so
 * every instance holds both entries, although either value can be null. equals, hashCode and
 * toString all go through the getters.
 */
package com.brasarix.androidclient.ui.devices.detail.stats;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.DeviceDetails;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceDetailStatsFragmentArgs implements NavArgs {
  /**
   * The map is untyped, so each getter casts on read; a value of the wrong type under a key would
   * surface as a ClassCastException in the getter, not when it is stored.
   */
  private final HashMap arguments = new HashMap();

  private DeviceDetailStatsFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder that keeps changing
   * after build does not alter instances it has already built.
   */
  private DeviceDetailStatsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceDetailStatsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceDetailStatsFragmentArgs __result = new DeviceDetailStatsFragmentArgs();
    // The Bundle needs this class loader to rebuild a DeviceDetails parcel; without it,
    // unparcelling the app's own class can fail because the class cannot be found.
    bundle.setClassLoader(DeviceDetailStatsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceDetails")) {
      DeviceDetails deviceDetails;
      // This check depends only on the DeviceDetails type, not on the value, so it gives the same
      // answer on every call; the exception is reached only if DeviceDetails implements neither
      // interface.
      if (Parcelable.class.isAssignableFrom(DeviceDetails.class) || Serializable.class.isAssignableFrom(DeviceDetails.class)) {
        deviceDetails = (DeviceDetails) bundle.get("deviceDetails");
      } else {
        throw new UnsupportedOperationException(DeviceDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("deviceDetails", deviceDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceDetails\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deviceId")) {
      String deviceId;
      // getString returns null when the key maps to null or to a non-String value, and that null
      // is stored as is.
      deviceId = bundle.getString("deviceId");
      __result.arguments.put("deviceId", deviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceDetailStatsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceDetailStatsFragmentArgs __result = new DeviceDetailStatsFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no Parcelable check, because the
    // handle already holds live objects; the missing-key rule is the same.
    if (savedStateHandle.contains("deviceDetails")) {
      DeviceDetails deviceDetails;
      deviceDetails = savedStateHandle.get("deviceDetails");
      __result.arguments.put("deviceDetails", deviceDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceDetails\" is missing and does not have an android:defaultValue");
    }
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
  public DeviceDetails getDeviceDetails() {
    return (DeviceDetails) arguments.get("deviceDetails");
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
    if (arguments.containsKey("deviceDetails")) {
      DeviceDetails deviceDetails = (DeviceDetails) arguments.get("deviceDetails");
      // A null value takes the Parcelable branch whatever the type, because casting null succeeds
      // and putParcelable accepts null, so a null DeviceDetails is written as a null entry rather
      // than rejected.
      if (Parcelable.class.isAssignableFrom(DeviceDetails.class) || deviceDetails == null) {
        __result.putParcelable("deviceDetails", Parcelable.class.cast(deviceDetails));
      } else if (Serializable.class.isAssignableFrom(DeviceDetails.class)) {
        __result.putSerializable("deviceDetails", Serializable.class.cast(deviceDetails));
      } else {
        throw new UnsupportedOperationException(DeviceDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Written only when the key is in the map; for instances created through this class, that is
    // every time.
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.putString("deviceId", deviceId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle, so passing the result to
    // fromSavedStateHandle gives back an object equal to this one.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceDetails")) {
      DeviceDetails deviceDetails = (DeviceDetails) arguments.get("deviceDetails");
      if (Parcelable.class.isAssignableFrom(DeviceDetails.class) || deviceDetails == null) {
        __result.set("deviceDetails", Parcelable.class.cast(deviceDetails));
      } else if (Serializable.class.isAssignableFrom(DeviceDetails.class)) {
        __result.set("deviceDetails", Serializable.class.cast(deviceDetails));
      } else {
        throw new UnsupportedOperationException(DeviceDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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
    DeviceDetailStatsFragmentArgs that = (DeviceDetailStatsFragmentArgs) object;
    // Key presence is compared before the values, so a missing key and a key mapped to null count
    // as different even though both make the getter return null.
    if (arguments.containsKey("deviceDetails") != that.arguments.containsKey("deviceDetails")) {
      return false;
    }
    if (getDeviceDetails() != null ? !getDeviceDetails().equals(that.getDeviceDetails()) : that.getDeviceDetails() != null) {
      return false;
    }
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
    // Worked case: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961. Key presence
    // is left out of the hash; this stays consistent with equals, because objects that equals
    // accepts have equal values.
    result = 31 * result + (getDeviceDetails() != null ? getDeviceDetails().hashCode() : 0);
    result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceDetailStatsFragmentArgs{"
        + "deviceDetails=" + getDeviceDetails()
        + ", deviceId=" + getDeviceId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeviceDetailStatsFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so edits made through this builder do
      // not reach the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeviceDetails deviceDetails, @NonNull String deviceId) {
      // Both values are stored as given, so a builder always holds both keys and build never
      // yields an instance missing one.
      this.arguments.put("deviceDetails", deviceDetails);
      this.arguments.put("deviceId", deviceId);
    }

    @NonNull
    public DeviceDetailStatsFragmentArgs build() {
      // Each call returns a new instance with its own copy of the current entries, so one builder
      // can produce several independent argument sets.
      DeviceDetailStatsFragmentArgs result = new DeviceDetailStatsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDeviceDetails(@NonNull DeviceDetails deviceDetails) {
      this.arguments.put("deviceDetails", deviceDetails);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDeviceId(@NonNull String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeviceDetails getDeviceDetails() {
      return (DeviceDetails) arguments.get("deviceDetails");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }
  }
}
