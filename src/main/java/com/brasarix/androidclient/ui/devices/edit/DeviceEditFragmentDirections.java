/*
 * Builds the navigation requests that a device edit screen can issue. Each static method returns a
 * NavDirections object that pairs a destination action id with a Bundle of arguments. Actions
 * without arguments are plain ActionOnlyNavDirections, and two methods forward unchanged to
 * DeviceEditNavGraphDirections. The three nested classes keep their arguments in a private map,
 * reject null for required values, and copy the map into a new Bundle each time getArguments is
 * called. Their setters change the same object and return it, so callers can chain them on a
 * returned object before navigating.
 */
package com.brasarix.androidclient.ui.devices.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.DeviceEditNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar.ActionBack;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceEditFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private DeviceEditFragmentDirections() {
  }

  @NonNull
  public static ToDeviceNotificationEdit toDeviceNotificationEdit(@NonNull String deviceId,
      @NonNull String deviceName, @Nullable String notificationJSON) {
    // The null checks on deviceId and deviceName run in the constructor, so a null required value
    // fails here with IllegalArgumentException rather than later during navigation.
    // notificationJSON may be null.
    return new ToDeviceNotificationEdit(deviceId, deviceName, notificationJSON);
  }

  @NonNull
  public static NavDirections toEditName() {
    // Action-only directions carry no arguments, so their getArguments yields an empty Bundle.
    return new ActionOnlyNavDirections(R.id.toEditName);
  }

  @NonNull
  public static ToSupersedeIdentify toSupersedeIdentify(@NonNull ActionBack action) {
    // The returned object has isOtherChecked unset, and it is written as false unless
    // setIsOtherChecked is called before navigating.
    return new ToSupersedeIdentify(action);
  }

  @NonNull
  public static NavDirections toStandByOnThreshold() {
    return new ActionOnlyNavDirections(R.id.toStandByOnThreshold);
  }

  @NonNull
  public static NavDirections toMinimumOnOffDuration() {
    return new ActionOnlyNavDirections(R.id.toMinimumOnOffDuration);
  }

  @NonNull
  public static NavDirections actionDeviceEditToMinimumOnOffDuration() {
    return new ActionOnlyNavDirections(R.id.action_deviceEdit_to_minimumOnOffDuration);
  }

  @NonNull
  public static ToDeviceMerge toDeviceMerge(@NonNull String deviceId) {
    // The null check on deviceId happens in the ToDeviceMerge constructor, which throws
    // IllegalArgumentException for null.
    return new ToDeviceMerge(deviceId);
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    // Forwards to the graph-level directions class, so this screen offers the same global action
    // with whatever arguments that class supplies.
    return DeviceEditNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return DeviceEditNavGraphDirections.toNotificationPermission();
  }

  /**
   * Carries a required ActionBack under the key "action" and an optional boolean under
   * "isOtherChecked". The map also records whether the boolean was ever set, and equals takes that
   * into account.
   */
  public static class ToSupersedeIdentify implements NavDirections {
    /**
     * Raw map keyed by argument name. The getters cast values back to their types, so each key
     * must only ever hold the type its setter stores.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToSupersedeIdentify(@NonNull ActionBack action) {
      // Rejecting null here and in setAction means the map holds a non-null action from
      // construction on.
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToSupersedeIdentify setAction(@NonNull ActionBack action) {
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier action, because a map keeps one entry per key.
      this.arguments.put("action", action);
      return this;
    }

    @NonNull
    public ToSupersedeIdentify setIsOtherChecked(boolean isOtherChecked) {
      // Autoboxed to Boolean in the map; getArguments and getIsOtherChecked unbox it.
      this.arguments.put("isOtherChecked", isOtherChecked);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on every call, so changes made to the returned Bundle do not flow back into
      // this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("action")) {
        ActionBack action = (ActionBack) arguments.get("action");
        // The branch is chosen from the declared ActionBack class, not the runtime object. If
        // ActionBack implements Parcelable, the action is stored as a Parcelable; otherwise, if it
        // is Serializable, it is stored as a Serializable; otherwise building the Bundle fails
        // with UnsupportedOperationException. A null action also takes the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(ActionBack.class) || action == null) {
          __result.putParcelable("action", Parcelable.class.cast(action));
        } else if (Serializable.class.isAssignableFrom(ActionBack.class)) {
          __result.putSerializable("action", Serializable.class.cast(action));
        } else {
          throw new UnsupportedOperationException(ActionBack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isOtherChecked")) {
        boolean isOtherChecked = (boolean) arguments.get("isOtherChecked");
        __result.putBoolean("isOtherChecked", isOtherChecked);
      } else {
        // An unset flag is still written, as false, so the receiving side always finds the key.
        __result.putBoolean("isOtherChecked", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant for every instance, but it still takes part in equals, hashCode and toString.
      return R.id.toSupersedeIdentify;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBack getAction() {
      return (ActionBack) arguments.get("action");
    }

    /**
     * Returns false, as getArguments writes, when setIsOtherChecked was never called.
     */
    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getIsOtherChecked() {
      if (!arguments.containsKey("isOtherChecked")) {
        return false;
      }
      return (boolean) arguments.get("isOtherChecked");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSupersedeIdentify that = (ToSupersedeIdentify) object;
      // Each key's presence is compared before its value. An object with isOtherChecked set
      // explicitly to false is therefore unequal to one where it was never set, even though both
      // report false and build the same Bundle.
      if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
        return false;
      }
      if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
        return false;
      }
      if (arguments.containsKey("isOtherChecked") != that.arguments.containsKey("isOtherChecked")) {
        return false;
      }
      // Uses the defaulting getter. Presence was checked just above, so this compares the actual
      // flags.
      if (getIsOtherChecked() != that.getIsOtherChecked()) {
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
      // Folds each value in with multiplier 31, starting from 1. For example, an action hash h,
      // isOtherChecked true and action id a give 31*(31*(31+h)+1)+a, and int overflow wraps
      // silently. Key presence is not hashed, so the two objects described in equals share a hash,
      // which equals allows.
      result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
      result = 31 * result + (getIsOtherChecked() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSupersedeIdentify(actionId=" + getActionId() + "){"
          + "action=" + getAction()
          + ", isOtherChecked=" + getIsOtherChecked()
          + "}";
    }
  }

  /**
   * Holds deviceId and deviceName, both required, plus notificationJSON, which may be null.
   */
  public static class ToDeviceNotificationEdit implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDeviceNotificationEdit(@NonNull String deviceId, @NonNull String deviceName,
        @Nullable String notificationJSON) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      // deviceId is already in the map when a null deviceName throws, but the object is never
      // returned, so no caller sees the partial state.
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      // Stored even when null, so the key is always present and getArguments writes all three
      // strings.
      this.arguments.put("notificationJSON", notificationJSON);
    }

    @NonNull
    public ToDeviceNotificationEdit setDeviceId(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @NonNull
    public ToDeviceNotificationEdit setDeviceName(@NonNull String deviceName) {
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      return this;
    }

    @NonNull
    public ToDeviceNotificationEdit setNotificationJSON(@Nullable String notificationJSON) {
      // Null is allowed. The key is kept and any earlier value is replaced with null.
      this.arguments.put("notificationJSON", notificationJSON);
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
      if (arguments.containsKey("deviceName")) {
        String deviceName = (String) arguments.get("deviceName");
        __result.putString("deviceName", deviceName);
      }
      if (arguments.containsKey("notificationJSON")) {
        String notificationJSON = (String) arguments.get("notificationJSON");
        // Bundle.putString accepts null, so a null notificationJSON arrives as a present key whose
        // value is null.
        __result.putString("notificationJSON", notificationJSON);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toDeviceNotificationEdit;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceName() {
      return (String) arguments.get("deviceName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNotificationJSON() {
      return (String) arguments.get("notificationJSON");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDeviceNotificationEdit that = (ToDeviceNotificationEdit) object;
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, while a null and a non-null value do not.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
      // A null notificationJSON contributes 0 at this step.
      result = 31 * result + (getNotificationJSON() != null ? getNotificationJSON().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDeviceNotificationEdit(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + ", deviceName=" + getDeviceName()
          + ", notificationJSON=" + getNotificationJSON()
          + "}";
    }
  }

  /**
   * Single required deviceId, checked for null in both the constructor and setDeviceId, so
   * getDeviceId returns a non-null string.
   */
  public static class ToDeviceMerge implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDeviceMerge(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
    }

    @NonNull
    public ToDeviceMerge setDeviceId(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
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
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toDeviceMerge;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDeviceMerge that = (ToDeviceMerge) object;
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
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
      // For example, a deviceId hash h and action id a give 31*(31+h)+a.
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDeviceMerge(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + "}";
    }
  }
}
