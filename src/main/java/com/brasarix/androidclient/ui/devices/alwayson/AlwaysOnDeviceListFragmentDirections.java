/*
 * Builds navigation requests that leave the always-on device list. toDeviceDetail returns a
 * ToDeviceDetail for one device id, and the other two factories reuse global actions from
 * MainNavGraphDirections. ToDeviceDetail keeps its arguments in a HashMap, lets callers chain
 * setters, and converts the map into a Bundle in getArguments when navigation reads it. deviceId
 * is mandatory from construction on, while isIconTransition is optional and defaults to false.
 */
package com.brasarix.androidclient.ui.devices.alwayson;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.util.HashMap;

public class AlwaysOnDeviceListFragmentDirections {
  private AlwaysOnDeviceListFragmentDirections() {
  }

  public static ToDeviceDetail toDeviceDetail(String deviceId) {
    return new ToDeviceDetail(deviceId);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToDeviceDetail implements NavDirections {
    /**
     * Holds only a String for "deviceId" and a boxed Boolean for "isIconTransition"; the getters
     * cast on that assumption.
     */
    private final HashMap arguments = new HashMap();

    private ToDeviceDetail(String deviceId) {
      // Rejects null up front, so the id key is present and non-null for the whole life of the
      // object.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
    }

    public ToDeviceDetail setDeviceId(String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    public ToDeviceDetail setIsIconTransition(boolean isIconTransition) {
      // Stores the flag even when false, which marks the key as set and changes equals, though not
      // getArguments or hashCode.
      this.arguments.put("isIconTransition", isIconTransition);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        __result.putString("deviceId", deviceId);
      }
      if (arguments.containsKey("isIconTransition")) {
        boolean isIconTransition = (boolean) arguments.get("isIconTransition");
        __result.putBoolean("isIconTransition", isIconTransition);
      } else {
        // An unset flag is written as false, matching getIsIconTransition.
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
      // Checks presence first because unboxing a missing entry would throw a NullPointerException.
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
      ToDeviceDetail that = (ToDeviceDetail) object;
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
        return false;
      }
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
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      // Equal objects still hash alike, because the flag adds 1 or 0 from getIsIconTransition
      // rather than from whether the key is present.
      result = 31 * result + (getIsIconTransition() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints, for example, ToDeviceDetail(actionId=<id>){deviceId=abc, isIconTransition=false}
      // when the flag was never set.
      return "ToDeviceDetail(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + ", isIconTransition=" + getIsIconTransition()
          + "}";
    }
  }
}
