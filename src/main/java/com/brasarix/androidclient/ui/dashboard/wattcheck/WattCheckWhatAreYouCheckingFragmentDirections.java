/*
 * Provides navigation directions from the "what are you checking" screen. toWattCheckFlow builds a
 * ToWattCheckFlow action that carries a required device type and an optional session id, and two
 * global actions come from MainNavGraphDirections. ToWattCheckFlow keeps its arguments in a map
 * keyed by name. getArguments turns that map into a Bundle, choosing Parcelable or Serializable
 * storage from each argument's declared type. equals, hashCode and toString all read the same map
 * plus the action id.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType;

import java.io.Serializable;
import java.util.HashMap;

public class WattCheckWhatAreYouCheckingFragmentDirections {
  private WattCheckWhatAreYouCheckingFragmentDirections() {
  }

  public static ToWattCheckFlow toWattCheckFlow(WattCheckableDeviceType deviceType) {
    return new ToWattCheckFlow(deviceType);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToWattCheckFlow implements NavDirections {
    /**
     * Keyed by argument name. A key that is present means the argument was set, even when its
     * value is null. A null value can only occur for sessionId, because deviceType is null-checked
     * on every write.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toWattCheckFlow. A null device type is rejected at once
     * because the argument is required.
     */
    private ToWattCheckFlow(WattCheckableDeviceType deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
    }

    /**
     * Returns this so calls can be chained, and applies the same null rule as the constructor.
     */
    public ToWattCheckFlow setDeviceType(WattCheckableDeviceType deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    /**
     * Accepts null and still records the key, so equals can tell an explicit null apart from never
     * calling this setter.
     */
    public ToWattCheckFlow setSessionId(String sessionId) {
      this.arguments.put("sessionId", sessionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The deviceType key is always present because the constructor requires it. The value goes
      // in as a Parcelable if WattCheckableDeviceType implements Parcelable, otherwise as a
      // Serializable (enums qualify), otherwise the method throws.
      if (arguments.containsKey("deviceType")) {
        WattCheckableDeviceType deviceType = (WattCheckableDeviceType) arguments.get("deviceType");
        if (Parcelable.class.isAssignableFrom(WattCheckableDeviceType.class) || deviceType == null) {
          __result.putParcelable("deviceType", Parcelable.class.cast(deviceType));
        } else if (Serializable.class.isAssignableFrom(WattCheckableDeviceType.class)) {
          __result.putSerializable("deviceType", Serializable.class.cast(deviceType));
        } else {
          throw new UnsupportedOperationException(WattCheckableDeviceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("sessionId")) {
        String sessionId = (String) arguments.get("sessionId");
        // String is not Parcelable but is Serializable. A non-null id such as "abc" therefore goes
        // through putSerializable, while a null id takes the first branch and is stored as a null
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(String.class) || sessionId == null) {
          __result.putParcelable("sessionId", Parcelable.class.cast(sessionId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("sessionId", Serializable.class.cast(sessionId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no session id was ever set, the key is still written with a null value. The
        // receiving side then always finds sessionId in the bundle, with null as the default.
        __result.putSerializable("sessionId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toWattCheckFlow;
    }

    @SuppressWarnings("unchecked")
    public WattCheckableDeviceType getDeviceType() {
      return (WattCheckableDeviceType) arguments.get("deviceType");
    }

    @SuppressWarnings("unchecked")
    public String getSessionId() {
      return (String) arguments.get("sessionId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ToWattCheckFlow that = (ToWattCheckFlow) object;
      // Checking key presence first separates setSessionId(null) from an unset session id.
      // getSessionId returns null in both cases, so comparing values alone could not tell them
      // apart.
      if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
        return false;
      }
      if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
        return false;
      }
      if (arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
        return false;
      }
      if (getSessionId() != null ? !getSessionId().equals(that.getSessionId()) : that.getSessionId() != null) {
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
      // Hashes values only, not key presence. An unset session id and an explicit null one
      // therefore hash alike, which is allowed because equal objects still get equal hashes.
      result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
      result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by both arguments. An unset session id and an explicit null
      // one both print as null.
      return "ToWattCheckFlow(actionId=" + getActionId() + "){"
          + "deviceType=" + getDeviceType()
          + ", sessionId=" + getSessionId()
          + "}";
    }
  }
}
