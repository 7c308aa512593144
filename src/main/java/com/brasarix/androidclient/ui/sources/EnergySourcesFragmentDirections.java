/*
 * Builds navigation actions leading away from the energy sources screen. toDeviceDetail returns a
 * ToDeviceDetail that keeps its arguments in a map and lets callers chain setters. It turns those
 * arguments into a Bundle when the navigation library calls getArguments. The other two methods
 * hand back actions defined on MainNavGraphDirections. A device id is required up front, while
 * isIconTransition is optional and reads or bundles as false when unset.
 */
package com.brasarix.androidclient.ui.sources;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.util.HashMap;

public class EnergySourcesFragmentDirections {
  private EnergySourcesFragmentDirections() {
  }

  @NonNull
  public static ToDeviceDetail toDeviceDetail(@NonNull String deviceId) {
    return new ToDeviceDetail(deviceId);
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToDeviceDetail implements NavDirections {
    /**
     * A raw map keyed by argument name; it holds a String under deviceId and, once set, a boxed
     * Boolean under isIconTransition.
     */
    private final HashMap arguments = new HashMap();

    private ToDeviceDetail(@NonNull String deviceId) {
      // Null is rejected at runtime too, because @NonNull is only an annotation that Java callers
      // are not forced to honour.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
    }

    @NonNull
    public ToDeviceDetail setDeviceId(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @NonNull
    public ToDeviceDetail setIsIconTransition(boolean isIconTransition) {
      // The flag is autoboxed into the map. Storing it marks it as explicitly set, which both
      // getArguments and equals check.
      this.arguments.put("isIconTransition", isIconTransition);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        __outArguments.putString("deviceId", deviceId);
      }
      if (arguments.containsKey("isIconTransition")) {
        boolean isIconTransition = (boolean) arguments.get("isIconTransition");
        __outArguments.putBoolean("isIconTransition", isIconTransition);
      } else {
        // An absent flag is still written as false, so the receiving screen always finds the key;
        // for example, toDeviceDetail("a1").getArguments() yields deviceId=a1 and
        // isIconTransition=false.
        __outArguments.putBoolean("isIconTransition", false);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // The navigation action id declared in the resources; it also takes part in equals, hashCode
      // and toString.
      return R.id.toDeviceDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIconTransition() {
      // An unset flag reads as false instead of unboxing a missing map entry.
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
      // Equality compares key presence as well as values. An action whose isIconTransition was
      // explicitly set to false therefore differs from one where it was never set, even though
      // their bundles match.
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
      // Uses the usual 31-multiplier fold over deviceId, the flag and the action id; key presence
      // is not mixed in.
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + (getIsIconTransition() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ToDeviceDetail(actionId=<id>){deviceId=a1, isIconTransition=false}.
      return "ToDeviceDetail(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + ", isIconTransition=" + getIsIconTransition()
          + "}";
    }
  }
}
