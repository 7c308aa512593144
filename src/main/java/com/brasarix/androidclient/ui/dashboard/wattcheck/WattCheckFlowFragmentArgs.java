/*
 * Carries the two navigation arguments of the watt-check flow screen: a required device type and
 * an optional session id, held in a raw HashMap keyed by argument name. Instances come from
 * fromBundle or fromSavedStateHandle, which validate the input, or from Builder. toBundle and
 * toSavedStateHandle write the same keys back out. deviceType is rejected when it is missing or
 * null, while sessionId may be absent or null. equals compares key presence as well as values, so
 * the way an instance was made can affect equality.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType;

import java.io.Serializable;
import java.util.HashMap;

public class WattCheckFlowFragmentArgs implements NavArgs {
  /**
   * Whether a key is present matters apart from its value, because equals, toBundle and
   * toSavedStateHandle all check containsKey.
   */
  private final HashMap arguments = new HashMap();

  private WattCheckFlowFragmentArgs() {
  }

  private WattCheckFlowFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later Builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WattCheckFlowFragmentArgs fromBundle(Bundle bundle) {
    WattCheckFlowFragmentArgs __result = new WattCheckFlowFragmentArgs();
    // Sets the class loader so that Parcelable values in the bundle can be unmarshalled with this
    // app's classes.
    bundle.setClassLoader(WattCheckFlowFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceType")) {
      // Runtime check of the device type's class. If it is neither Parcelable nor Serializable,
      // reading fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(WattCheckableDeviceType.class) || Serializable.class.isAssignableFrom(WattCheckableDeviceType.class)) {
        // A stored value of another type fails here with ClassCastException.
        WattCheckableDeviceType deviceType = (WattCheckableDeviceType) bundle.get("deviceType");
        if (deviceType == null) {
          throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("deviceType", deviceType);
      } else {
        throw new UnsupportedOperationException(WattCheckableDeviceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sessionId")) {
      String sessionId;
      // String is Serializable, so this branch is taken, and a key that is present may still hold
      // null, which is stored as it is.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        sessionId = (String) bundle.get("sessionId");
        __result.arguments.put("sessionId", sessionId);
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent sessionId is stored as an explicit null, so after fromBundle the key is always
      // present.
      __result.arguments.put("sessionId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WattCheckFlowFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    WattCheckFlowFragmentArgs __result = new WattCheckFlowFragmentArgs();
    if (savedStateHandle.contains("deviceType")) {
      WattCheckableDeviceType deviceType = (WattCheckableDeviceType) savedStateHandle.get("deviceType");
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceType", deviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("sessionId")) {
      String sessionId;
      sessionId = (String) savedStateHandle.get("sessionId");
      __result.arguments.put("sessionId", sessionId);
    } else {
      __result.arguments.put("sessionId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public WattCheckableDeviceType getDeviceType() {
    return (WattCheckableDeviceType) arguments.get("deviceType");
  }

  @SuppressWarnings("unchecked")
  public String getSessionId() {
    return (String) arguments.get("sessionId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deviceType")) {
      WattCheckableDeviceType deviceType = (WattCheckableDeviceType) arguments.get("deviceType");
      // Parcelable is preferred when the type implements both interfaces; a null value takes the
      // putParcelable path.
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
      // Trace: String is not Parcelable, so a non-null id such as "abc" goes through
      // putSerializable, while a null id goes through putParcelable with null.
      if (Parcelable.class.isAssignableFrom(String.class) || sessionId == null) {
        __result.putParcelable("sessionId", Parcelable.class.cast(sessionId));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("sessionId", Serializable.class.cast(sessionId));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing sessionId is still written as a null entry, so readers of the bundle find the
      // key.
      __result.putSerializable("sessionId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceType")) {
      WattCheckableDeviceType deviceType = (WattCheckableDeviceType) arguments.get("deviceType");
      if (Parcelable.class.isAssignableFrom(WattCheckableDeviceType.class) || deviceType == null) {
        __result.set("deviceType",  Parcelable.class.cast(deviceType));
      } else if (Serializable.class.isAssignableFrom(WattCheckableDeviceType.class)) {
        __result.set("deviceType", Serializable.class.cast(deviceType));
      } else {
        throw new UnsupportedOperationException(WattCheckableDeviceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("sessionId")) {
      String sessionId = (String) arguments.get("sessionId");
      if (Parcelable.class.isAssignableFrom(String.class) || sessionId == null) {
        __result.set("sessionId",  Parcelable.class.cast(sessionId));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("sessionId", Serializable.class.cast(sessionId));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("sessionId", null);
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
    WattCheckFlowFragmentArgs that = (WattCheckFlowFragmentArgs) object;
    // Key presence is compared first. An instance from a Builder that never called setSessionId
    // differs from one read by fromBundle, whose sessionId key always exists, even though both
    // getSessionId calls return null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses only getter values, so equal objects hash alike. With both values null: 31 * 1 + 0 =
    // 31, then 31 * 31 + 0 = 961.
    result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
    result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WattCheckFlowFragmentArgs{"
        + "deviceType=" + getDeviceType()
        + ", sessionId=" + getSessionId()
        + "}";
  }

  /**
   * Mutable staging map that build() copies. A Builder made from a device type has no sessionId
   * key until setSessionId is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WattCheckFlowFragmentArgs original) {
      // Copies the original's entries, so editing the builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(WattCheckableDeviceType deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
    }

    @SuppressWarnings("unchecked")
    public WattCheckFlowFragmentArgs build() {
      WattCheckFlowFragmentArgs result = new WattCheckFlowFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setDeviceType(WattCheckableDeviceType deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setSessionId(String sessionId) {
      // No null check here: null is accepted and still creates the sessionId key.
      this.arguments.put("sessionId", sessionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public WattCheckableDeviceType getDeviceType() {
      return (WattCheckableDeviceType) arguments.get("deviceType");
    }

    @SuppressWarnings("unchecked")
    public String getSessionId() {
      return (String) arguments.get("sessionId");
    }
  }
}
