/*
 * Builds the NavDirections objects the watt-check flow screen uses to leave it. Global actions are
 * delegated to MainNavGraphDirections, and argument-free actions wrap a bare action id in
 * ActionOnlyNavDirections. Three actions get their own classes, each holding its arguments in a
 * HashMap. These classes check required arguments in their private constructors and setters, and
 * getArguments turns the map into a Bundle, filling in defaults for some optional keys. equals and
 * hashCode compare both the arguments and the action id.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.wattcheck.uimodels.WattCheckableDeviceType;

import java.io.Serializable;
import java.util.HashMap;

public class WattCheckFlowFragmentDirections {
  private WattCheckFlowFragmentDirections() {
  }

  public static NavDirections globalElectricityInfo() {
    // Returns exactly what MainNavGraphDirections builds, so this screen reuses the graph-wide
    // action rather than defining its own.
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static ToLearn toLearn(String link) {
    return new ToLearn(link);
  }

  public static NavDirections toElectricityInfo() {
    // Carries only the action id; no arguments are attached.
    return new ActionOnlyNavDirections(R.id.toElectricityInfo);
  }

  public static ToUserDeviceTypeSelection toUserDeviceTypeSelection(int resultDestinationId) {
    // The int is passed through unchanged as the resultDestinationId argument.
    return new ToUserDeviceTypeSelection(resultDestinationId);
  }

  public static ToWattCheckImReady toWattCheckImReady(
      WattCheckableDeviceType deviceType) {
    return new ToWattCheckImReady(deviceType);
  }

  public static NavDirections toWattCheckWhatAreYouChecking() {
    return new ActionOnlyNavDirections(R.id.toWattCheckWhatAreYouChecking);
  }

  /**
   * Action that carries a required link and an optional addBackButton flag.
   */
  public static class ToLearn implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToLearn(String link) {
      // link is required. setLink repeats this check, so once set it cannot be replaced with null.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @SuppressWarnings("unchecked")
    public ToLearn setLink(String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToLearn setAddBackButton(boolean addBackButton) {
      // The boolean is autoboxed into the raw map, which is why the getters unbox it with a cast.
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        // String is not Parcelable, so a non-null link takes the putSerializable branch below.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __result.putParcelable("link", Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("link", Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) arguments.get("addBackButton");
        __result.putBoolean("addBackButton", addBackButton);
      } else {
        // An absent flag is written as false, so the destination always receives a boolean.
        __result.putBoolean("addBackButton", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toLearn;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public String getLink() {
      return (String) arguments.get("link");
    }

    // Falls back to the same default as getArguments() when the flag was never set
    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getAddBackButton() {
      Object addBackButton = arguments.get("addBackButton");
      return addBackButton != null && (boolean) addBackButton;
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
      ToLearn that = (ToLearn) object;
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      // A flag explicitly set to false differs from an unset one here, even though both getters
      // return false.
      if (arguments.containsKey("addBackButton") != that.arguments.containsKey("addBackButton")) {
        return false;
      }
      if (getAddBackButton() != that.getAddBackButton()) {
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
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      // Example: with link null and the flag false, 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961, then
      // 961 * 31 + actionId = 29791 + actionId.
      result = 31 * result + (getAddBackButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLearn(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", addBackButton=" + getAddBackButton()
          + "}";
    }
  }

  /**
   * Action that carries one int, the destination id passed on as resultDestinationId.
   */
  public static class ToUserDeviceTypeSelection implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToUserDeviceTypeSelection(int resultDestinationId) {
      // The key is set at construction, so getArguments always includes it and
      // getResultDestinationId never unboxes null.
      this.arguments.put("resultDestinationId", resultDestinationId);
    }

    @SuppressWarnings("unchecked")
    public ToUserDeviceTypeSelection setResultDestinationId(int resultDestinationId) {
      this.arguments.put("resultDestinationId", resultDestinationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("resultDestinationId")) {
        // Unboxes the stored Integer so that putInt writes it as a primitive int extra.
        int resultDestinationId = (int) arguments.get("resultDestinationId");
        __result.putInt("resultDestinationId", resultDestinationId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toUserDeviceTypeSelection;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getResultDestinationId() {
      return (int) arguments.get("resultDestinationId");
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
      ToUserDeviceTypeSelection that = (ToUserDeviceTypeSelection) object;
      // Both instances always hold the key, so in practice the comparison rests on the int value
      // and the action id.
      if (arguments.containsKey("resultDestinationId") != that.arguments.containsKey("resultDestinationId")) {
        return false;
      }
      if (getResultDestinationId() != that.getResultDestinationId()) {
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
      // Example: resultDestinationId 5 gives 31 * 1 + 5 = 36, then 36 * 31 + actionId = 1116 +
      // actionId; int overflow simply wraps.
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

  /**
   * Action that carries a required device type and an optional session id, with the same null and
   * presence rules as the flow screen's own arguments.
   */
  public static class ToWattCheckImReady implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToWattCheckImReady(WattCheckableDeviceType deviceType) {
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
    }

    @SuppressWarnings("unchecked")
    public ToWattCheckImReady setDeviceType(WattCheckableDeviceType deviceType) {
      // A null device type is refused, so the constructor's guarantee still holds after edits.
      if (deviceType == null) {
        throw new IllegalArgumentException("Argument \"deviceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToWattCheckImReady setSessionId(String sessionId) {
      // null is accepted and still creates the key, which affects equals.
      this.arguments.put("sessionId", sessionId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceType")) {
        WattCheckableDeviceType deviceType = (WattCheckableDeviceType) arguments.get("deviceType");
        // If the device type class is neither Parcelable nor Serializable, building the bundle
        // throws UnsupportedOperationException.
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
        // Trace: a non-null String goes through putSerializable, and null goes through
        // putParcelable with null.
        if (Parcelable.class.isAssignableFrom(String.class) || sessionId == null) {
          __result.putParcelable("sessionId", Parcelable.class.cast(sessionId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("sessionId", Serializable.class.cast(sessionId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset session id is still sent as a null entry, so the key exists at the destination.
        __result.putSerializable("sessionId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toWattCheckImReady;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public WattCheckableDeviceType getDeviceType() {
      return (WattCheckableDeviceType) arguments.get("deviceType");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public String getSessionId() {
      return (String) arguments.get("sessionId");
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
      ToWattCheckImReady that = (ToWattCheckImReady) object;
      if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
        return false;
      }
      if (getDeviceType() != null ? !getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() != null) {
        return false;
      }
      // An instance that never called setSessionId differs from one given null, even though both
      // getters return null.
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
      result = 31 * result + (getDeviceType() != null ? getDeviceType().hashCode() : 0);
      result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
      // The action id is mixed in last, so two actions with the same arguments but different ids
      // usually hash differently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWattCheckImReady(actionId=" + getActionId() + "){"
          + "deviceType=" + getDeviceType()
          + ", sessionId=" + getSessionId()
          + "}";
    }
  }
}
