/*
 * Navigation actions available from the supersede-identify screen. toUserDeviceTypeSelection
 * builds a NavDirections that carries an int resultDestinationId under the action
 * R.id.toUserDeviceTypeSelection, while the other two forward to the shared actions in
 * DeviceEditNavGraphDirections. ToUserDeviceTypeSelection keeps its argument in a HashMap, hands
 * it to the navigation library as a Bundle through getArguments, and defines equality and hashing
 * over that argument and the action id.
 */
package com.brasarix.androidclient.ui.devices.edit.connected;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.DeviceEditNavGraphDirections;
import com.brasarix.androidclient.R;

import java.util.HashMap;

public class SupersedeIdentifyFragmentDirections {
  private SupersedeIdentifyFragmentDirections() {
  }

  @NonNull
  public static ToUserDeviceTypeSelection toUserDeviceTypeSelection(int resultDestinationId) {
    return new ToUserDeviceTypeSelection(resultDestinationId);
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return DeviceEditNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return DeviceEditNavGraphDirections.toNotificationPermission();
  }

  public static class ToUserDeviceTypeSelection implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToUserDeviceTypeSelection(int resultDestinationId) {
      // The constructor always stores this key, so getResultDestinationId and getArguments always
      // find a value.
      arguments.put("resultDestinationId", resultDestinationId);
    }

    @NonNull
    public ToUserDeviceTypeSelection setResultDestinationId(int resultDestinationId) {
      // Replaces the stored value and returns this, so calls can be chained before navigating.
      this.arguments.put("resultDestinationId", resultDestinationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are copied into the Bundle the navigation library receives.
      if (arguments.containsKey("resultDestinationId")) {
        int resultDestinationId = (int) arguments.get("resultDestinationId");
        __result.putInt("resultDestinationId", resultDestinationId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toUserDeviceTypeSelection;
    }

    @SuppressWarnings("unchecked")
    public int getResultDestinationId() {
      return (int) arguments.get("resultDestinationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToUserDeviceTypeSelection that = (ToUserDeviceTypeSelection) object;
      if (arguments.containsKey("resultDestinationId") != that.arguments.containsKey("resultDestinationId")) {
        return false;
      }
      if (getResultDestinationId() != that.getResultDestinationId()) {
        return false;
      }
      // The action id is the same constant for every instance of this class, so in practice only
      // resultDestinationId decides equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With resultDestinationId 5 and action id A: 31*1 + 5 = 36, then 36*31 + A = 1116 + A.
      result = 31 * result + getResultDestinationId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUserDeviceTypeSelection(actionId=" + getActionId() + "){"
          + "resultDestinationId=" + getResultDestinationId()
          + "}";
    }
  }
}
