/*
 * Supplies the navigation actions available from the notifications editor. toDurationPickerDialog
 * builds an action that carries a long duration argument under the action id
 * R.id.toDurationPickerDialog. toNotificationPermission and globalElectricityInfo return the
 * actions defined in DeviceEditNavGraphDirections unchanged.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.DeviceEditNavGraphDirections;
import com.brasarix.androidclient.R;

import java.util.HashMap;

public class DeviceNotificationsEditFragmentDirections {
  private DeviceNotificationsEditFragmentDirections() {
  }

  public static ToDurationPickerDialog toDurationPickerDialog(long duration) {
    return new ToDurationPickerDialog(duration);
  }

  public static NavDirections toNotificationPermission() {
    return DeviceEditNavGraphDirections.toNotificationPermission();
  }

  public static NavDirections globalElectricityInfo() {
    return DeviceEditNavGraphDirections.globalElectricityInfo();
  }

  /**
   * Stores duration boxed as a Long in a raw map. The constructor always sets it, so the key is
   * present for getArguments and getDuration.
   */
  public static class ToDurationPickerDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToDurationPickerDialog(long duration) {
      this.arguments.put("duration", duration);
    }

    /**
     * Replaces the stored duration and returns this so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    public ToDurationPickerDialog setDuration(long duration) {
      this.arguments.put("duration", duration);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("duration")) {
        // The cast to Long and the unboxing rely on duration having been stored as a boxed long by
        // the constructor or setDuration.
        long duration = (Long) arguments.get("duration");
        __result.putLong("duration", duration);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.toDurationPickerDialog;
    }

    @SuppressWarnings("unchecked")
    public long getDuration() {
      return (long) arguments.get("duration");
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
      ToDurationPickerDialog that = (ToDurationPickerDialog) object;
      if (arguments.containsKey("duration") != that.arguments.containsKey("duration")) {
        return false;
      }
      // Compares the unboxed durations and the action ids, so two actions with equal duration and
      // id are equal.
      if (getDuration() != that.getDuration()) {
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
      // Folds the 64-bit duration into an int by XORing its high and low halves. For example,
      // duration 5 gives 5, so the result is 31*(31+5)+actionId, which is 1116+actionId.
      result = 31 * result + (int)(getDuration() ^ (getDuration() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDurationPickerDialog(actionId=" + getActionId() + "){"
          + "duration=" + getDuration()
          + "}";
    }
  }
}
