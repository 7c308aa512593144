/*
 * Builds the navigation actions that leave the panel view screen. It offers two argument-free
 * actions by id, two global actions delegated to MainNavGraphDirections, and toDeviceDetail, which
 * returns a ToDeviceDetail builder. The builder stores its arguments in a map and rejects a null
 * deviceId both in its constructor and in its setter. It turns the map into a Bundle only when
 * getArguments is called.
 */
package com.brasarix.androidclient.ui.dashboard.panel;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.util.HashMap;

public class PanelViewFragmentDirections {
  private PanelViewFragmentDirections() {
  }

  public static NavDirections toPanelSettings() {
    return new ActionOnlyNavDirections(R.id.toPanelSettings);
  }

  public static NavDirections toNetworkDeviceIdentification() {
    return new ActionOnlyNavDirections(R.id.toNetworkDeviceIdentification);
  }

  public static PanelViewFragmentDirections.ToDeviceDetail toDeviceDetail(String deviceId) {
    return new PanelViewFragmentDirections.ToDeviceDetail(deviceId);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToDeviceDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDeviceDetail(String deviceId) {
      // deviceId is required, so every instance built through this private constructor holds the
      // key. A null fails at once with IllegalArgumentException rather than at the destination.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
    }

    public PanelViewFragmentDirections.ToDeviceDetail setDeviceId(String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    /**
     * Optional flag. Chaining returns this same object, so the change is visible to anyone holding
     * this builder.
     */
    public PanelViewFragmentDirections.ToDeviceDetail setIsIconTransition(
        boolean isIconTransition) {
      this.arguments.put("isIconTransition", isIconTransition);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores deviceId and nothing removes it, so this check passes for
      // every instance.
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        __result.putString("deviceId", deviceId);
      }
      if (arguments.containsKey("isIconTransition")) {
        boolean isIconTransition = (boolean) arguments.get("isIconTransition");
        __result.putBoolean("isIconTransition", isIconTransition);
      } else {
        // An unset isIconTransition is written as false, so the destination always receives the
        // key.
        __result.putBoolean("isIconTransition", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toDeviceDetail;
    }

    @SuppressWarnings("unchecked")
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIconTransition() {
      // Returns false when the flag was never set, matching the default written into the Bundle.
      if (!arguments.containsKey("isIconTransition")) {
        return false;
      }
      return (boolean) arguments.get("isIconTransition");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PanelViewFragmentDirections.ToDeviceDetail that = (PanelViewFragmentDirections.ToDeviceDetail) object;
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
        return false;
      }
      // An unset flag and an explicit false count as different here, yet both hash as 0 below.
      if (arguments.containsKey("isIconTransition") != that.arguments.containsKey("isIconTransition")) {
        return false;
      }
      if (getIsIconTransition() != that.getIsIconTransition()) {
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
      // Example: deviceId with hash h, isIconTransition false and action id A give 31+h, then
      // 31*(31+h)+0, then 31*that+A. Any overflow in the int arithmetic wraps silently.
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + (getIsIconTransition() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDeviceDetail(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + ", isIconTransition=" + getIsIconTransition()
          + "}";
    }
  }
}
