/*
 * Supplies the navigation actions that lead away from the device stats screen. toDeviceEdit
 * returns a ToDeviceEdit carrying a device id, a DeviceDetails object and an optional showManage
 * flag. globalElectricityInfo and toNotificationPermission return the actions from
 * MainNavGraphDirections unchanged. ToDeviceEdit keeps its values in a HashMap and turns them into
 * a Bundle only when getArguments is called, paired with the R.id.toDeviceEdit action id.
 */
package com.brasarix.androidclient.ui.devices.detail.stats;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.models.DeviceDetails;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceDetailStatsFragmentDirections {
  private DeviceDetailStatsFragmentDirections() {
  }

  @NonNull
  public static ToDeviceEdit toDeviceEdit(@NonNull String deviceId,
      @NonNull DeviceDetails deviceDetails) {
    return new ToDeviceEdit(deviceId, deviceDetails);
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    // Delegates, so the action is defined once on MainNavGraphDirections and this class only
    // exposes it again under this screen's directions.
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToDeviceEdit implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToDeviceEdit(@NonNull String deviceId, @NonNull DeviceDetails deviceDetails) {
      // Only deviceId is checked for null; deviceDetails is stored as given, and a null
      // DeviceDetails later passes through getArguments as a null parcelable.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      this.arguments.put("deviceDetails", deviceDetails);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDeviceEdit setDeviceId(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDeviceEdit setDeviceDetails(@NonNull DeviceDetails deviceDetails) {
      this.arguments.put("deviceDetails", deviceDetails);
      return this;
    }

    @NonNull
    public ToDeviceEdit setShowManage(boolean showManage) {
      // The flag is autoboxed into the map; until this is called the key is absent, which
      // getArguments and getShowManage both treat as false.
      this.arguments.put("showManage", showManage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        __result.putString("deviceId", deviceId);
      }
      if (arguments.containsKey("deviceDetails")) {
        DeviceDetails deviceDetails = (DeviceDetails) arguments.get("deviceDetails");
        // As in DeviceDetailStatsFragmentArgs, a null DeviceDetails takes the Parcelable branch
        // whatever the type, because the cast of null succeeds.
        if (Parcelable.class.isAssignableFrom(DeviceDetails.class) || deviceDetails == null) {
          __result.putParcelable("deviceDetails", Parcelable.class.cast(deviceDetails));
        } else if (Serializable.class.isAssignableFrom(DeviceDetails.class)) {
          __result.putSerializable("deviceDetails", Serializable.class.cast(deviceDetails));
        } else {
          throw new UnsupportedOperationException(DeviceDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // showManage is always written, with false as the default, so the receiving screen can read
      // it without checking for the key.
      if (arguments.containsKey("showManage")) {
        boolean showManage = (boolean) arguments.get("showManage");
        __result.putBoolean("showManage", showManage);
      } else {
        __result.putBoolean("showManage", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toDeviceEdit;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DeviceDetails getDeviceDetails() {
      return (DeviceDetails) arguments.get("deviceDetails");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowManage() {
      // The containsKey check stops a missing flag from being unboxed from null, which would throw
      // a NullPointerException.
      return arguments.containsKey("showManage") && (boolean) arguments.get("showManage");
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
      ToDeviceEdit that = (ToDeviceEdit) object;
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
        return false;
      }
      if (arguments.containsKey("deviceDetails") != that.arguments.containsKey("deviceDetails")) {
        return false;
      }
      if (getDeviceDetails() != null ? !getDeviceDetails().equals(that.getDeviceDetails()) : that.getDeviceDetails() != null) {
        return false;
      }
      // Worked case: toDeviceEdit("a", d), and the same call followed by setShowManage(false),
      // give identical Bundles and the same getShowManage value, yet equals returns false here
      // because only one map contains the key; their hash codes still match.
      if (arguments.containsKey("showManage") != that.arguments.containsKey("showManage")) {
        return false;
      }
      if (getShowManage() != that.getShowManage()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + (getDeviceDetails() != null ? getDeviceDetails().hashCode() : 0);
      // An unset flag and an explicit false both add 0, which is why the worked case above still
      // hashes alike.
      result = 31 * result + (getShowManage() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDeviceEdit(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + ", deviceDetails=" + getDeviceDetails()
          + ", showManage=" + getShowManage()
          + "}";
    }
  }
}
