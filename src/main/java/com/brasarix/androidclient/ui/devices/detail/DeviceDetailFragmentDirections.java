/*
 * Builds the navigation requests that lead away from the device detail screen. Each static factory
 * returns one of three kinds of request: an ActionOnlyNavDirections that carries only an action
 * id, a request taken from MainNavGraphDirections, or an instance of a nested builder class. Each
 * builder keeps its arguments in a private HashMap keyed by argument name. Required values go in
 * through a private constructor and optional ones through chainable setters. getArguments then
 * copies the map into a Bundle under the same keys. equals compares whether each key is present,
 * each value and the action id, while hashCode combines only the values and the action id.
 */
package com.brasarix.androidclient.ui.devices.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.powermeter.TimeScale;
import com.brasarix.models.Device;
import com.brasarix.models.DeviceDetails;
import com.brasarix.models.GraphScale;
import com.brasarix.models.UserDeviceType;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashMap;

/**
 * Callers reach every destination through the static factories below. A factory takes exactly the
 * arguments its destination requires and returns a builder, so optional arguments can be set
 * before the request is handed to a NavController.
 */
public class DeviceDetailFragmentDirections {
  /**
   * This class has no instances because all of its behaviour is static or lives in the nested
   * builder classes.
   */
  private DeviceDetailFragmentDirections() {
  }

  /**
   * deviceDetails may be null; the edit screen then loads them. Optional arguments are set on the
   * returned object before navigating.
   */
  @NonNull
  public static ToDeviceEdit toDeviceEdit(@NonNull String deviceId,
      @Nullable DeviceDetails deviceDetails) {
    // The ToDeviceEdit constructor rejects a null deviceId with IllegalArgumentException, because
    // the @NonNull annotation alone does not stop a null at runtime.
    return new ToDeviceEdit(deviceId, deviceDetails);
  }

  /**
   * Unlike most factories here, the builder behind this one has no null check. A null deviceId is
   * stored as is and later written to the Bundle with putString as null.
   */
  @NonNull
  public static ToProgressiveDeviceDetailSettings toProgressiveDeviceDetailSettings(
      @NonNull String deviceId) {
    return new ToProgressiveDeviceDetailSettings(deviceId);
  }

  /**
   * An ActionOnlyNavDirections holds only the action id and yields an empty argument Bundle. The
   * id must name an action reachable from the current destination, or NavController.navigate fails
   * at runtime.
   */
  @NonNull
  public static NavDirections toNetworkDeviceIdentification() {
    return new ActionOnlyNavDirections(R.id.toNetworkDeviceIdentification);
  }

  /**
   * This request carries no arguments, only the action id.
   */
  @NonNull
  public static NavDirections toAlwaysOnDeviceCreation() {
    return new ActionOnlyNavDirections(R.id.toAlwaysOnDeviceCreation);
  }

  /**
   * The builder starts with an empty map because all five of its arguments are optional.
   * getArguments fills in a default for each one left unset.
   */
  @NonNull
  public static ToPowerMeter toPowerMeter() {
    return new ToPowerMeter();
  }

  /**
   * The request is taken from MainNavGraphDirections, so its action id and arguments are decided
   * there rather than in this class.
   */
  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  /**
   * This request carries no arguments, only the action id.
   */
  @NonNull
  public static NavDirections toElectricityInfo() {
    return new ActionOnlyNavDirections(R.id.toElectricityInfo);
  }

  /**
   * The ToDeviceTimeline constructor throws IllegalArgumentException when deviceId is null.
   */
  @NonNull
  public static ToDeviceTimeline toDeviceTimeline(@NonNull String deviceId) {
    return new ToDeviceTimeline(deviceId);
  }

  /**
   * All four arguments of the usage request are optional. Any that stay unset are written to the
   * Bundle as null.
   */
  @NonNull
  public static ToUsage toUsage() {
    return new ToUsage();
  }

  /**
   * A null deviceId throws IllegalArgumentException in the constructor. isIconTransition starts
   * unset and reads as false.
   */
  @NonNull
  public static ToDeviceDetail toDeviceDetail(@NonNull String deviceId) {
    return new ToDeviceDetail(deviceId);
  }

  /**
   * A null device throws IllegalArgumentException. isEditMode starts unset and reads as false
   * unless setIsEditMode is called.
   */
  @NonNull
  public static ToAlwaysOnDeviceEdit toAlwaysOnDeviceEdit(@NonNull Device device) {
    return new ToAlwaysOnDeviceEdit(device);
  }

  /**
   * The parameters come in the order deviceDetails then deviceId, the reverse of toDeviceEdit.
   * Neither value is checked for null.
   */
  @NonNull
  public static ToDeviceDetailStats toDeviceDetailStats(@Nullable DeviceDetails deviceDetails,
      @NonNull String deviceId) {
    return new ToDeviceDetailStats(deviceDetails, deviceId);
  }

  /**
   * This request carries no arguments, only the action id.
   */
  @NonNull
  public static NavDirections toSolarSettings() {
    return new ActionOnlyNavDirections(R.id.toSolarSettings);
  }

  /**
   * This request carries no arguments, only the action id.
   */
  @NonNull
  public static NavDirections toBatterySettings() {
    return new ActionOnlyNavDirections(R.id.toBatterySettings);
  }

  /**
   * This request carries no arguments, only the action id.
   */
  @NonNull
  public static NavDirections toAlwaysOnDeviceList() {
    return new ActionOnlyNavDirections(R.id.toAlwaysOnDeviceList);
  }

  /**
   * This request carries no arguments, only the action id.
   */
  @NonNull
  public static NavDirections toAboutPartnerSettings() {
    return new ActionOnlyNavDirections(R.id.toAboutPartnerSettings);
  }

  /**
   * The ToLearn constructor throws IllegalArgumentException when link is null, so the stored link
   * is never null.
   */
  @NonNull
  public static ToLearn toLearn(@NonNull String link) {
    return new ToLearn(link);
  }

  /**
   * This request carries no arguments, only the action id.
   */
  @NonNull
  public static NavDirections toMyHome() {
    return new ActionOnlyNavDirections(R.id.toMyHome);
  }

  /**
   * The request is taken from MainNavGraphDirections, like globalElectricityInfo above.
   */
  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  /**
   * This request carries no arguments, only the action id.
   */
  @NonNull
  public static NavDirections toFirmwareUpdates() {
    return new ActionOnlyNavDirections(R.id.toFirmwareUpdates);
  }

  /**
   * Both arguments of this request are optional, so the factory takes none and the setters fill
   * them in.
   */
  @NonNull
  public static ToDeviceRelayHistory toDeviceRelayHistory() {
    return new ToDeviceRelayHistory();
  }

  /**
   * This request carries a single deviceId. The constructor writes the key, and nothing removes it
   * afterwards, so the key stays present for the object's whole life.
   */
  public static class ToProgressiveDeviceDetailSettings implements NavDirections {
    /**
     * The map is raw, so values are cast back on every read. A value of the wrong type under a key
     * would only surface as a ClassCastException in a getter or in getArguments, which is why only
     * the typed setters write to it.
     */
    private final HashMap arguments = new HashMap();

    private ToProgressiveDeviceDetailSettings(@NonNull String deviceId) {
      this.arguments.put("deviceId", deviceId);
    }

    /**
     * The setter returns this so calls can be chained, and it does no null check.
     */
    @NonNull
    public ToProgressiveDeviceDetailSettings setDeviceId(@NonNull String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    /**
     * Copies the map into a fresh Bundle on each call, so changing the builder afterwards does not
     * change a Bundle already returned.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The constructor stores this key, so the branch is taken every time, and putString accepts
      // a null value if one was stored.
      if (this.arguments.containsKey("deviceId")) {
        String deviceId = (String) this.arguments.get("deviceId");
        __outArguments.putString("deviceId", deviceId);
      }
      return __outArguments;
    }

    /**
     * This is the id that NavController looks up among the actions of the current destination.
     */
    @Override
    public int getActionId() {
      return R.id.toProgressiveDeviceDetailSettings;
    }

    /**
     * Returns whatever the constructor or setter stored, cast back from the raw map.
     */
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    /**
     * The checks run in order: identity, exact class, key presence, value, then action id. The
     * first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToProgressiveDeviceDetailSettings that = (ToProgressiveDeviceDetailSettings) object;
      // Comparing presence separately matters because HashMap.get returns null both for a missing
      // key and for a stored null.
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

    /**
     * Uses the usual multiply-by-31 fold starting from 1. For example, with a null deviceId the
     * result is 31 * (31 * 1 + 0) + actionId = 961 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The text lists the action id and the deviceId, for logs and debugging.
     */
    @Override
    public String toString() {
      return "ToProgressiveDeviceDetailSettings(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + "}";
    }
  }

  /**
   * This request has five optional arguments and no required ones.
   */
  public static class ToPowerMeter implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The map starts empty, so every getter returns null or false until a setter runs.
     */
    private ToPowerMeter() {
    }

    @NonNull
    public ToPowerMeter setDeviceId(@NonNull String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @NonNull
    public ToPowerMeter setTimeToDisplay(@NonNull TimeScale timeToDisplay) {
      this.arguments.put("timeToDisplay", timeToDisplay);
      return this;
    }

    @NonNull
    public ToPowerMeter setTabBarFragment(boolean tabBarFragment) {
      this.arguments.put("tabBarFragment", tabBarFragment);
      return this;
    }

    @NonNull
    public ToPowerMeter setStartTime(@Nullable String startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    @NonNull
    public ToPowerMeter setEndTime(@Nullable String endTime) {
      this.arguments.put("endTime", endTime);
      return this;
    }

    /**
     * All five keys are written on every call, with defaults for absent entries: null for the
     * objects and false for tabBarFragment. The destination therefore finds every key whether or
     * not it was set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (this.arguments.containsKey("deviceId")) {
        String deviceId = (String) this.arguments.get("deviceId");
        // putString takes the value as stored, null included.
        __outArguments.putString("deviceId", deviceId);
      } else {
        __outArguments.putString("deviceId", null);
      }
      if (this.arguments.containsKey("timeToDisplay")) {
        // Whether putParcelable or putSerializable is used is decided at runtime from the
        // TimeScale class itself. If TimeScale is neither Parcelable nor Serializable, a non-null
        // value makes this method throw UnsupportedOperationException.
        TimeScale timeToDisplay = (TimeScale) this.arguments.get("timeToDisplay");
        // A null value takes this branch whatever the type is, because Parcelable.class.cast(null)
        // returns null and putParcelable then stores null.
        if (Parcelable.class.isAssignableFrom(TimeScale.class) || timeToDisplay == null) {
          __outArguments.putParcelable("timeToDisplay", (Parcelable) Parcelable.class.cast(timeToDisplay));
        } else if (Serializable.class.isAssignableFrom(TimeScale.class)) {
          __outArguments.putSerializable("timeToDisplay", (Serializable) Serializable.class.cast(timeToDisplay));
        } else {
          throw new UnsupportedOperationException(TimeScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the setter was never called, null is stored through putSerializable. The stored
        // value is null just as in the null-set case, only through a different put method.
        __outArguments.putSerializable("timeToDisplay", null);
      }
      if (this.arguments.containsKey("tabBarFragment")) {
        // Unboxing here cannot meet a null, since only setTabBarFragment writes this key and it
        // always stores a Boolean.
        boolean tabBarFragment = (boolean) this.arguments.get("tabBarFragment");
        __outArguments.putBoolean("tabBarFragment", tabBarFragment);
      } else {
        // false is the default for an unset tab bar flag.
        __outArguments.putBoolean("tabBarFragment", false);
      }
      if (this.arguments.containsKey("startTime")) {
        String startTime = (String) this.arguments.get("startTime");
        __outArguments.putString("startTime", startTime);
      } else {
        // An unset start time is written as null, the same as an explicit null.
        __outArguments.putString("startTime", null);
      }
      if (this.arguments.containsKey("endTime")) {
        String endTime = (String) this.arguments.get("endTime");
        __outArguments.putString("endTime", endTime);
      } else {
        // An unset end time is written as null, the same as an explicit null.
        __outArguments.putString("endTime", null);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // This is the action id that getArguments' Bundle travels with when navigating.
      return R.id.toPowerMeter;
    }

    @Nullable
    public String getDeviceId() {
      // Returns null both when the key was never set and when null was set; only equals tells
      // these two apart.
      return (String) arguments.get("deviceId");
    }

    @Nullable
    public TimeScale getTimeToDisplay() {
      // The cast is to TimeScale. The getter gives null for an unset or null-set key.
      return (TimeScale) arguments.get("timeToDisplay");
    }

    public boolean getTabBarFragment() {
      // The presence check is needed because unboxing the null that get returns for a missing key
      // would throw NullPointerException.
      if (!arguments.containsKey("tabBarFragment")) {
        return false;
      }
      return (boolean) arguments.get("tabBarFragment");
    }

    @Nullable
    public String getStartTime() {
      // Returns null when no start time was set.
      return (String) arguments.get("startTime");
    }

    @Nullable
    public String getEndTime() {
      // Returns null when no end time was set.
      return (String) arguments.get("endTime");
    }

    /**
     * Each of the five keys is compared for presence and then for value, and the action id is
     * compared last. Two builders with the same values but different keys set are therefore not
     * equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPowerMeter that = (ToPowerMeter) object;
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
        return false;
      }
      if (arguments.containsKey("timeToDisplay") != that.arguments.containsKey("timeToDisplay")) {
        return false;
      }
      // The comparison is null-safe: two null values count as equal, and a null never equals a
      // non-null value.
      if (getTimeToDisplay() != null ? !getTimeToDisplay().equals(that.getTimeToDisplay()) : that.getTimeToDisplay() != null) {
        return false;
      }
      if (arguments.containsKey("tabBarFragment") != that.arguments.containsKey("tabBarFragment")) {
        return false;
      }
      // Booleans are compared through their getters, so an absent key compares as false against a
      // false on the other side. The presence check above still separates the two cases.
      if (getTabBarFragment() != that.getTabBarFragment()) {
        return false;
      }
      if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
        return false;
      }
      if (getStartTime() != null ? !getStartTime().equals(that.getStartTime()) : that.getStartTime() != null) {
        return false;
      }
      if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
        return false;
      }
      if (getEndTime() != null ? !getEndTime().equals(that.getEndTime()) : that.getEndTime() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Only values feed the hash, so an unset key and a null or false one hash alike, which is
     * still consistent with equals. With nothing set, the result is 31^6 + actionId = 887503681 +
     * actionId, and any overflow wraps around as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + (getTimeToDisplay() != null ? getTimeToDisplay().hashCode() : 0);
      // A boolean contributes 1 for true and 0 for false.
      result = 31 * result + (getTabBarFragment() ? 1 : 0);
      result = 31 * result + (getStartTime() != null ? getStartTime().hashCode() : 0);
      result = 31 * result + (getEndTime() != null ? getEndTime().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPowerMeter(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + ", timeToDisplay=" + getTimeToDisplay()
          + ", tabBarFragment=" + getTabBarFragment()
          + ", startTime=" + getStartTime()
          + ", endTime=" + getEndTime()
          + "}";
    }
  }

  /**
   * This request carries a required link and an optional back-button flag.
   */
  public static class ToLearn implements NavDirections {
    /**
     * The link key is filled by the constructor and can only be replaced by setLink, never
     * removed.
     */
    private final HashMap arguments = new HashMap();

    private ToLearn(@NonNull String link) {
      // The null check runs before the put, so a failed call leaves nothing in the map.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @NonNull
    public ToLearn setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    public ToLearn setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (this.arguments.containsKey("link")) {
        // String does not implement Parcelable but does implement Serializable, so a non-null link
        // is written with putSerializable.
        String link = (String) this.arguments.get("link");
        // The null part of this test cannot hold for link, because the constructor and setLink
        // both reject null.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __outArguments.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outArguments.putSerializable("link", (Serializable) Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) this.arguments.get("addBackButton");
        __outArguments.putBoolean("addBackButton", addBackButton);
      } else {
        // false is the default when setAddBackButton was never called.
        __outArguments.putBoolean("addBackButton", false);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Every ToLearn instance returns this same fixed action id.
      return R.id.toLearn;
    }

    @NonNull
    public String getLink() {
      // The value is never null, because construction and setLink both refuse null.
      return (String) arguments.get("link");
    }

    public boolean getAddBackButton() {
      // The presence check avoids unboxing a null Boolean for an unset flag.
      if (!arguments.containsKey("addBackButton")) {
        return false;
      }
      return (boolean) arguments.get("addBackButton");
    }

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
   * This request carries one required deviceId, checked for null at every write.
   */
  public static class ToDeviceTimeline implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDeviceTimeline(@NonNull String deviceId) {
      // The check throws before the map is touched, so a failed construction leaves no half-built
      // object.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
    }

    @NonNull
    public ToDeviceTimeline setDeviceId(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (this.arguments.containsKey("deviceId")) {
        String deviceId = (String) this.arguments.get("deviceId");
        __outArguments.putString("deviceId", deviceId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // This is the action id that NavController resolves from the current destination.
      return R.id.toDeviceTimeline;
    }

    @NonNull
    public String getDeviceId() {
      // The value is never null, because every write path rejects null.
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
      ToDeviceTimeline that = (ToDeviceTimeline) object;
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
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDeviceTimeline(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + "}";
    }
  }

  /**
   * This request has four optional arguments, all nullable. getArguments writes every one of them,
   * using null for unset ones.
   */
  public static class ToUsage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToUsage() {
    }

    @NonNull
    public ToUsage setDeviceId(@Nullable String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    /**
     * getGraphScale returns null when this is never called or is given null.
     */
    @NonNull
    public ToUsage setGraphScale(@Nullable GraphScale graphScale) {
      this.arguments.put("graphScale", graphScale);
      return this;
    }

    @NonNull
    public ToUsage setStartDateLocalDate(@Nullable LocalDate startDateLocalDate) {
      this.arguments.put("startDateLocalDate", startDateLocalDate);
      return this;
    }

    @NonNull
    public ToUsage setStartDateString(@Nullable String startDateString) {
      this.arguments.put("startDateString", startDateString);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (this.arguments.containsKey("deviceId")) {
        String deviceId = (String) this.arguments.get("deviceId");
        // String is not Parcelable, so a non-null deviceId falls through to the Serializable
        // branch and is written with putSerializable.
        if (Parcelable.class.isAssignableFrom(String.class) || deviceId == null) {
          __outArguments.putParcelable("deviceId", (Parcelable) Parcelable.class.cast(deviceId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outArguments.putSerializable("deviceId", (Serializable) Serializable.class.cast(deviceId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outArguments.putSerializable("deviceId", null);
      }
      if (this.arguments.containsKey("graphScale")) {
        GraphScale graphScale = (GraphScale) this.arguments.get("graphScale");
        // The branch is chosen from the GraphScale class at runtime. A non-null value of a type
        // that is neither Parcelable nor Serializable throws UnsupportedOperationException when
        // the arguments are built.
        if (Parcelable.class.isAssignableFrom(GraphScale.class) || graphScale == null) {
          __outArguments.putParcelable("graphScale", (Parcelable) Parcelable.class.cast(graphScale));
        } else if (Serializable.class.isAssignableFrom(GraphScale.class)) {
          __outArguments.putSerializable("graphScale", (Serializable) Serializable.class.cast(graphScale));
        } else {
          throw new UnsupportedOperationException(GraphScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outArguments.putSerializable("graphScale", null);
      }
      if (this.arguments.containsKey("startDateLocalDate")) {
        LocalDate startDateLocalDate = (LocalDate) this.arguments.get("startDateLocalDate");
        // java.time.LocalDate implements Serializable and not Parcelable, so a non-null date is
        // written with putSerializable.
        if (Parcelable.class.isAssignableFrom(LocalDate.class) || startDateLocalDate == null) {
          __outArguments.putParcelable("startDateLocalDate", (Parcelable) Parcelable.class.cast(startDateLocalDate));
        } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
          __outArguments.putSerializable("startDateLocalDate", (Serializable) Serializable.class.cast(startDateLocalDate));
        } else {
          throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outArguments.putSerializable("startDateLocalDate", null);
      }
      if (this.arguments.containsKey("startDateString")) {
        String startDateString = (String) this.arguments.get("startDateString");
        // The rule is the same as for deviceId: a non-null string goes through putSerializable,
        // and a null goes through putParcelable as null.
        if (Parcelable.class.isAssignableFrom(String.class) || startDateString == null) {
          __outArguments.putParcelable("startDateString", (Parcelable) Parcelable.class.cast(startDateString));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outArguments.putSerializable("startDateString", (Serializable) Serializable.class.cast(startDateString));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outArguments.putSerializable("startDateString", null);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Every ToUsage instance returns this same fixed action id.
      return R.id.toUsage;
    }

    @Nullable
    public String getDeviceId() {
      // Returns null both for an unset key and for a null that was set.
      return (String) arguments.get("deviceId");
    }

    @Nullable
    public GraphScale getGraphScale() {
      return (GraphScale) arguments.get("graphScale");
    }

    @Nullable
    public LocalDate getStartDateLocalDate() {
      // The getter gives back the same LocalDate that was set, not a copy made by this class.
      return (LocalDate) arguments.get("startDateLocalDate");
    }

    @Nullable
    public String getStartDateString() {
      // Returns the raw string as given to setStartDateString. This class does no parsing.
      return (String) arguments.get("startDateString");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUsage that = (ToUsage) object;
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
        return false;
      }
      if (arguments.containsKey("graphScale") != that.arguments.containsKey("graphScale")) {
        return false;
      }
      if (getGraphScale() != null ? !getGraphScale().equals(that.getGraphScale()) : that.getGraphScale() != null) {
        return false;
      }
      if (arguments.containsKey("startDateLocalDate") != that.arguments.containsKey("startDateLocalDate")) {
        return false;
      }
      // Date equality uses LocalDate.equals, which compares year, month and day.
      if (getStartDateLocalDate() != null ? !getStartDateLocalDate().equals(that.getStartDateLocalDate()) : that.getStartDateLocalDate() != null) {
        return false;
      }
      if (arguments.containsKey("startDateString") != that.arguments.containsKey("startDateString")) {
        return false;
      }
      if (getStartDateString() != null ? !getStartDateString().equals(that.getStartDateString()) : that.getStartDateString() != null) {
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
      result = 31 * result + (getGraphScale() != null ? getGraphScale().hashCode() : 0);
      result = 31 * result + (getStartDateLocalDate() != null ? getStartDateLocalDate().hashCode() : 0);
      result = 31 * result + (getStartDateString() != null ? getStartDateString().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUsage(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + ", graphScale=" + getGraphScale()
          + ", startDateLocalDate=" + getStartDateLocalDate()
          + ", startDateString=" + getStartDateString()
          + "}";
    }
  }

  /**
   * This request carries a required deviceId and an optional icon-transition flag.
   */
  public static class ToDeviceDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDeviceDetail(@NonNull String deviceId) {
      // A null deviceId throws IllegalArgumentException before anything is stored.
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
      this.arguments.put("isIconTransition", isIconTransition);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (this.arguments.containsKey("deviceId")) {
        String deviceId = (String) this.arguments.get("deviceId");
        __outArguments.putString("deviceId", deviceId);
      }
      if (this.arguments.containsKey("isIconTransition")) {
        boolean isIconTransition = (boolean) this.arguments.get("isIconTransition");
        __outArguments.putBoolean("isIconTransition", isIconTransition);
      } else {
        __outArguments.putBoolean("isIconTransition", false);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // This is the action id that NavController resolves from the current destination.
      return R.id.toDeviceDetail;
    }

    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    public boolean getIsIconTransition() {
      // The presence check avoids unboxing null for a flag that was never set.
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

  /**
   * This request passes a whole Device object, plus an optional edit-mode flag.
   */
  public static class ToAlwaysOnDeviceEdit implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToAlwaysOnDeviceEdit(@NonNull Device device) {
      // A null device throws IllegalArgumentException, so getDevice never returns null.
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device", device);
    }

    @NonNull
    public ToAlwaysOnDeviceEdit setDevice(@NonNull Device device) {
      if (device == null) {
        throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("device", device);
      return this;
    }

    @NonNull
    public ToAlwaysOnDeviceEdit setIsEditMode(boolean isEditMode) {
      this.arguments.put("isEditMode", isEditMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (this.arguments.containsKey("device")) {
        Device device = (Device) this.arguments.get("device");
        // Parcelable takes priority: if Device implements both interfaces, it is written with
        // putParcelable. The null test cannot hold for device, because every write path rejects
        // null.
        if (Parcelable.class.isAssignableFrom(Device.class) || device == null) {
          __outArguments.putParcelable("device", (Parcelable) Parcelable.class.cast(device));
        } else if (Serializable.class.isAssignableFrom(Device.class)) {
          __outArguments.putSerializable("device", (Serializable) Serializable.class.cast(device));
        } else {
          // A Device class that is neither Parcelable nor Serializable fails here, when the
          // arguments are built for navigation.
          throw new UnsupportedOperationException(Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("isEditMode")) {
        boolean isEditMode = (boolean) this.arguments.get("isEditMode");
        __outArguments.putBoolean("isEditMode", isEditMode);
      } else {
        __outArguments.putBoolean("isEditMode", false);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Every ToAlwaysOnDeviceEdit instance returns this same fixed action id.
      return R.id.toAlwaysOnDeviceEdit;
    }

    @NonNull
    public Device getDevice() {
      // Returns the stored reference, not a copy made by this class.
      return (Device) arguments.get("device");
    }

    public boolean getIsEditMode() {
      // The presence check avoids unboxing null for an unset flag.
      if (!arguments.containsKey("isEditMode")) {
        return false;
      }
      return (boolean) arguments.get("isEditMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAlwaysOnDeviceEdit that = (ToAlwaysOnDeviceEdit) object;
      if (arguments.containsKey("device") != that.arguments.containsKey("device")) {
        return false;
      }
      if (getDevice() != null ? !getDevice().equals(that.getDevice()) : that.getDevice() != null) {
        return false;
      }
      if (arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
        return false;
      }
      if (getIsEditMode() != that.getIsEditMode()) {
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
      result = 31 * result + (getDevice() != null ? getDevice().hashCode() : 0);
      result = 31 * result + (getIsEditMode() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAlwaysOnDeviceEdit(actionId=" + getActionId() + "){"
          + "device=" + getDevice()
          + ", isEditMode=" + getIsEditMode()
          + "}";
    }
  }

  /**
   * This request has two arguments, both written only by the constructor and the setters, with no
   * null checks at all.
   */
  public static class ToDeviceDetailStats implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDeviceDetailStats(@Nullable DeviceDetails deviceDetails, @NonNull String deviceId) {
      // Both keys are put even when their values are null, so both are always present afterwards.
      this.arguments.put("deviceDetails", deviceDetails);
      this.arguments.put("deviceId", deviceId);
    }

    @NonNull
    public ToDeviceDetailStats setDeviceDetails(@Nullable DeviceDetails deviceDetails) {
      this.arguments.put("deviceDetails", deviceDetails);
      return this;
    }

    @NonNull
    public ToDeviceDetailStats setDeviceId(@NonNull String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (this.arguments.containsKey("deviceDetails")) {
        DeviceDetails deviceDetails = (DeviceDetails) this.arguments.get("deviceDetails");
        // A null deviceDetails takes this branch whatever its type, and putParcelable stores null.
        if (Parcelable.class.isAssignableFrom(DeviceDetails.class) || deviceDetails == null) {
          __outArguments.putParcelable("deviceDetails", (Parcelable) Parcelable.class.cast(deviceDetails));
        } else if (Serializable.class.isAssignableFrom(DeviceDetails.class)) {
          __outArguments.putSerializable("deviceDetails", (Serializable) Serializable.class.cast(deviceDetails));
        } else {
          throw new UnsupportedOperationException(DeviceDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("deviceId")) {
        String deviceId = (String) this.arguments.get("deviceId");
        __outArguments.putString("deviceId", deviceId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Every ToDeviceDetailStats instance returns this same fixed action id.
      return R.id.toDeviceDetailStats;
    }

    @NonNull
    public DeviceDetails getDeviceDetails() {
      return (DeviceDetails) arguments.get("deviceDetails");
    }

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
      ToDeviceDetailStats that = (ToDeviceDetailStats) object;
      if (arguments.containsKey("deviceDetails") != that.arguments.containsKey("deviceDetails")) {
        return false;
      }
      if (getDeviceDetails() != null ? !getDeviceDetails().equals(that.getDeviceDetails()) : that.getDeviceDetails() != null) {
        return false;
      }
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
      result = 31 * result + (getDeviceDetails() != null ? getDeviceDetails().hashCode() : 0);
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDeviceDetailStats(actionId=" + getActionId() + "){"
          + "deviceDetails=" + getDeviceDetails()
          + ", deviceId=" + getDeviceId()
          + "}";
    }
  }

  /**
   * This request has two optional arguments: a nullable deviceId and a fullscreen flag.
   */
  public static class ToDeviceRelayHistory implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The map starts empty, so getDeviceId returns null and getIsFullscreen returns false until a
     * setter runs.
     */
    private ToDeviceRelayHistory() {
    }

    @NonNull
    public ToDeviceRelayHistory setDeviceId(@Nullable String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @NonNull
    public ToDeviceRelayHistory setIsFullscreen(boolean isFullscreen) {
      this.arguments.put("isFullscreen", isFullscreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (this.arguments.containsKey("deviceId")) {
        String deviceId = (String) this.arguments.get("deviceId");
        __outArguments.putString("deviceId", deviceId);
      } else {
        __outArguments.putString("deviceId", null);
      }
      if (this.arguments.containsKey("isFullscreen")) {
        boolean isFullscreen = (boolean) this.arguments.get("isFullscreen");
        __outArguments.putBoolean("isFullscreen", isFullscreen);
      } else {
        __outArguments.putBoolean("isFullscreen", false);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Every ToDeviceRelayHistory instance returns this same fixed action id.
      return R.id.toDeviceRelayHistory;
    }

    @Nullable
    public String getDeviceId() {
      // Returns null both when the key was never set and when null was set.
      return (String) arguments.get("deviceId");
    }

    public boolean getIsFullscreen() {
      // The presence check avoids unboxing null for an unset flag.
      if (!arguments.containsKey("isFullscreen")) {
        return false;
      }
      return (boolean) arguments.get("isFullscreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDeviceRelayHistory that = (ToDeviceRelayHistory) object;
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
        return false;
      }
      if (arguments.containsKey("isFullscreen") != that.arguments.containsKey("isFullscreen")) {
        return false;
      }
      if (getIsFullscreen() != that.getIsFullscreen()) {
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
      result = 31 * result + (getIsFullscreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDeviceRelayHistory(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + ", isFullscreen=" + getIsFullscreen()
          + "}";
    }
  }

  /**
   * This request has a required deviceId, a nullable deviceDetails, and six optional arguments:
   * four booleans, a device type and a name.
   */
  public static class ToDeviceEdit implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDeviceEdit(@NonNull String deviceId, @Nullable DeviceDetails deviceDetails) {
      // The check runs before either put, so a null deviceId leaves the map empty and no object is
      // returned.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      // deviceDetails is put even when it is null, so its key is present from construction.
      this.arguments.put("deviceDetails", deviceDetails);
    }

    @NonNull
    public ToDeviceEdit setDeviceId(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @NonNull
    public ToDeviceEdit setDeviceDetails(@Nullable DeviceDetails deviceDetails) {
      this.arguments.put("deviceDetails", deviceDetails);
      return this;
    }

    @NonNull
    public ToDeviceEdit setShowManage(boolean showManage) {
      this.arguments.put("showManage", showManage);
      return this;
    }

    @NonNull
    public ToDeviceEdit setSupersedeViewRequested(boolean supersedeViewRequested) {
      this.arguments.put("supersedeViewRequested", supersedeViewRequested);
      return this;
    }

    @NonNull
    public ToDeviceEdit setPreselectedUserDeviceType(@Nullable UserDeviceType preselectedUserDeviceType) {
      this.arguments.put("preselectedUserDeviceType", preselectedUserDeviceType);
      return this;
    }

    @NonNull
    public ToDeviceEdit setPreselectedName(@Nullable String preselectedName) {
      this.arguments.put("preselectedName", preselectedName);
      return this;
    }

    @NonNull
    public ToDeviceEdit setNameMarkedGuessByUser(boolean nameMarkedGuessByUser) {
      this.arguments.put("nameMarkedGuessByUser", nameMarkedGuessByUser);
      return this;
    }

    @NonNull
    public ToDeviceEdit setRequestDeviceEditName(boolean requestDeviceEditName) {
      this.arguments.put("requestDeviceEditName", requestDeviceEditName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (this.arguments.containsKey("deviceId")) {
        String deviceId = (String) this.arguments.get("deviceId");
        __outArguments.putString("deviceId", deviceId);
      }
      if (this.arguments.containsKey("deviceDetails")) {
        DeviceDetails deviceDetails = (DeviceDetails) this.arguments.get("deviceDetails");
        // A null deviceDetails goes through putParcelable as null. A non-null one is written
        // according to the DeviceDetails class, and if that class is neither Parcelable nor
        // Serializable, this method throws.
        if (Parcelable.class.isAssignableFrom(DeviceDetails.class) || deviceDetails == null) {
          __outArguments.putParcelable("deviceDetails", (Parcelable) Parcelable.class.cast(deviceDetails));
        } else if (Serializable.class.isAssignableFrom(DeviceDetails.class)) {
          __outArguments.putSerializable("deviceDetails", (Serializable) Serializable.class.cast(deviceDetails));
        } else {
          throw new UnsupportedOperationException(DeviceDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("showManage")) {
        boolean showManage = (boolean) this.arguments.get("showManage");
        __outArguments.putBoolean("showManage", showManage);
      } else {
        __outArguments.putBoolean("showManage", false);
      }
      if (this.arguments.containsKey("supersedeViewRequested")) {
        boolean supersedeViewRequested = (boolean) this.arguments.get("supersedeViewRequested");
        __outArguments.putBoolean("supersedeViewRequested", supersedeViewRequested);
      } else {
        __outArguments.putBoolean("supersedeViewRequested", false);
      }
      if (this.arguments.containsKey("preselectedUserDeviceType")) {
        UserDeviceType preselectedUserDeviceType = (UserDeviceType) this.arguments.get("preselectedUserDeviceType");
        // The branch is chosen from the UserDeviceType class at runtime. An enum is Serializable,
        // so an enum type would go through putSerializable.
        if (Parcelable.class.isAssignableFrom(UserDeviceType.class) || preselectedUserDeviceType == null) {
          __outArguments.putParcelable("preselectedUserDeviceType", (Parcelable) Parcelable.class.cast(preselectedUserDeviceType));
        } else if (Serializable.class.isAssignableFrom(UserDeviceType.class)) {
          __outArguments.putSerializable("preselectedUserDeviceType", (Serializable) Serializable.class.cast(preselectedUserDeviceType));
        } else {
          throw new UnsupportedOperationException(UserDeviceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset type is written as null through putSerializable.
        __outArguments.putSerializable("preselectedUserDeviceType", null);
      }
      if (this.arguments.containsKey("preselectedName")) {
        String preselectedName = (String) this.arguments.get("preselectedName");
        __outArguments.putString("preselectedName", preselectedName);
      } else {
        // An unset preselected name is written as null.
        __outArguments.putString("preselectedName", null);
      }
      if (this.arguments.containsKey("nameMarkedGuessByUser")) {
        boolean nameMarkedGuessByUser = (boolean) this.arguments.get("nameMarkedGuessByUser");
        __outArguments.putBoolean("nameMarkedGuessByUser", nameMarkedGuessByUser);
      } else {
        __outArguments.putBoolean("nameMarkedGuessByUser", false);
      }
      if (this.arguments.containsKey("requestDeviceEditName")) {
        boolean requestDeviceEditName = (boolean) this.arguments.get("requestDeviceEditName");
        __outArguments.putBoolean("requestDeviceEditName", requestDeviceEditName);
      } else {
        __outArguments.putBoolean("requestDeviceEditName", false);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // This is the action id that NavController resolves from the current destination.
      return R.id.toDeviceEdit;
    }

    @NonNull
    public String getDeviceId() {
      // The value is never null, because the constructor and the setter both reject null.
      return (String) arguments.get("deviceId");
    }

    @NonNull
    public DeviceDetails getDeviceDetails() {
      // Returns the stored value as is, which is null when the factory or setter received null.
      return (DeviceDetails) arguments.get("deviceDetails");
    }

    public boolean getShowManage() {
      // This is the same presence-then-unbox pattern as the other flags; an unset flag gives
      // false.
      if (!arguments.containsKey("showManage")) {
        return false;
      }
      return (boolean) arguments.get("showManage");
    }

    public boolean getSupersedeViewRequested() {
      if (!arguments.containsKey("supersedeViewRequested")) {
        return false;
      }
      return (boolean) arguments.get("supersedeViewRequested");
    }

    @Nullable
    public UserDeviceType getPreselectedUserDeviceType() {
      return (UserDeviceType) arguments.get("preselectedUserDeviceType");
    }

    @Nullable
    public String getPreselectedName() {
      return (String) arguments.get("preselectedName");
    }

    public boolean getNameMarkedGuessByUser() {
      // The presence check avoids unboxing null for an unset flag.
      if (!arguments.containsKey("nameMarkedGuessByUser")) {
        return false;
      }
      return (boolean) arguments.get("nameMarkedGuessByUser");
    }

    public boolean getRequestDeviceEditName() {
      // The presence check avoids unboxing null for an unset flag.
      if (!arguments.containsKey("requestDeviceEditName")) {
        return false;
      }
      return (boolean) arguments.get("requestDeviceEditName");
    }

    @Override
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
      if (arguments.containsKey("showManage") != that.arguments.containsKey("showManage")) {
        return false;
      }
      if (getShowManage() != that.getShowManage()) {
        return false;
      }
      if (arguments.containsKey("supersedeViewRequested") != that.arguments.containsKey("supersedeViewRequested")) {
        return false;
      }
      if (getSupersedeViewRequested() != that.getSupersedeViewRequested()) {
        return false;
      }
      if (arguments.containsKey("preselectedUserDeviceType") != that.arguments.containsKey("preselectedUserDeviceType")) {
        return false;
      }
      if (getPreselectedUserDeviceType() != null ? !getPreselectedUserDeviceType().equals(that.getPreselectedUserDeviceType()) : that.getPreselectedUserDeviceType() != null) {
        return false;
      }
      if (arguments.containsKey("preselectedName") != that.arguments.containsKey("preselectedName")) {
        return false;
      }
      if (getPreselectedName() != null ? !getPreselectedName().equals(that.getPreselectedName()) : that.getPreselectedName() != null) {
        return false;
      }
      if (arguments.containsKey("nameMarkedGuessByUser") != that.arguments.containsKey("nameMarkedGuessByUser")) {
        return false;
      }
      if (getNameMarkedGuessByUser() != that.getNameMarkedGuessByUser()) {
        return false;
      }
      if (arguments.containsKey("requestDeviceEditName") != that.arguments.containsKey("requestDeviceEditName")) {
        return false;
      }
      if (getRequestDeviceEditName() != that.getRequestDeviceEditName()) {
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
      result = 31 * result + (getShowManage() ? 1 : 0);
      result = 31 * result + (getSupersedeViewRequested() ? 1 : 0);
      result = 31 * result + (getPreselectedUserDeviceType() != null ? getPreselectedUserDeviceType().hashCode() : 0);
      result = 31 * result + (getPreselectedName() != null ? getPreselectedName().hashCode() : 0);
      result = 31 * result + (getNameMarkedGuessByUser() ? 1 : 0);
      result = 31 * result + (getRequestDeviceEditName() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDeviceEdit(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + ", deviceDetails=" + getDeviceDetails()
          + ", showManage=" + getShowManage()
          + ", supersedeViewRequested=" + getSupersedeViewRequested()
          + ", preselectedUserDeviceType=" + getPreselectedUserDeviceType()
          + ", preselectedName=" + getPreselectedName()
          + ", nameMarkedGuessByUser=" + getNameMarkedGuessByUser()
          + ", requestDeviceEditName=" + getRequestDeviceEditName()
          + "}";
    }
  }
}
