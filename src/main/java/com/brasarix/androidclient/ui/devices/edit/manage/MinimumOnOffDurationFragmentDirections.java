/*
 * Builds the navigation actions that leave the minimum on/off duration screen. There are two
 * actions specific to this fragment, each an androidx NavDirections that pairs an R.id action id
 * with a Bundle of arguments, and two global actions handed over from the device edit graph. A
 * caller takes an action from a static factory and may chain setters, which record values in a
 * private HashMap. androidx navigation reads the action through getActionId and getArguments.
 * getArguments turns the map into a Bundle and writes defaults for keys that were never set, while
 * equals, hashCode and toString read the same map through the getters.
 */
package com.brasarix.androidclient.ui.devices.edit.manage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.DeviceEditNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.powermeter.TimeScale;

import java.io.Serializable;
import java.util.HashMap;

public class MinimumOnOffDurationFragmentDirections {
  /**
   * Private, so the class is only a holder for static factories and nested action types and is
   * never instantiated.
   */
  private MinimumOnOffDurationFragmentDirections() {
  }

  /**
   * The link is required, so it is the factory's only parameter, and a null link makes the
   * constructor throw IllegalArgumentException. addBackButton stays unset until setAddBackButton
   * is called.
   */
  public static ToLearn toLearn(String link) {
    return new ToLearn(link);
  }

  /**
   * Every ToPowerMeter argument is optional, so the factory takes none, and unset keys get null or
   * false defaults when getArguments builds the Bundle.
   */
  public static ToPowerMeter toPowerMeter() {
    return new ToPowerMeter();
  }

  /**
   * These two delegates reach the device edit graph's global actions, so callers can use them from
   * this fragment's directions class.
   */
  public static NavDirections globalElectricityInfo() {
    return DeviceEditNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return DeviceEditNavGraphDirections.toNotificationPermission();
  }

  /**
   * Action to a learn screen, carrying a required link and an optional addBackButton flag.
   */
  public static class ToLearn implements NavDirections {
    /**
     * Raw map keyed by argument name; containsKey tells a value that was never set from one set
     * explicitly, and equals relies on that difference.
     */
    private final HashMap arguments = new HashMap();

    private ToLearn(String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    /**
     * Replaces the link with the same null check as the constructor, so a ToLearn never holds a
     * null link.
     */
    public ToLearn setLink(String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    /**
     * The boolean is autoboxed into the map, and returning this allows chaining such as
     * toLearn(url).setAddBackButton(true).
     */
    public ToLearn setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);

      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call builds a new Bundle, so setter calls made later don't change Bundles already
      // returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        // String implements Serializable but not Parcelable, and the link is never null here, so a
        // set link always goes through putSerializable.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __result.putParcelable("link", Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("link", Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An unset addBackButton is written as false, so the receiving screen always finds the key
      // in the Bundle.
      if (arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) arguments.get("addBackButton");
        __result.putBoolean("addBackButton", addBackButton);
      } else {
        __result.putBoolean("addBackButton", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toLearn;
    }

    @SuppressWarnings("unchecked")
    public String getLink() {
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      // Returns false when the flag was never set, matching the default that getArguments writes.
      return arguments.containsKey("addBackButton") ? (boolean) arguments.get("addBackButton") : false;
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
      // Presence is compared before value, so an action whose addBackButton was set to false
      // explicitly is not equal to one where it was never set, even though both report false.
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
      // Reads through the getters, so an explicit false and an unset flag hash alike: equal
      // actions always share a hash, and some unequal ones collide. Example: link "a" (hash 97)
      // with the flag false gives 31*1+97 = 128, then 128*31+0 = 3968, then 3968*31 = 123008 plus
      // the action id.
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
   * Action to the power meter screen; all five arguments are optional, and the setters store null
   * without any check.
   */
  public static class ToPowerMeter implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPowerMeter() {
    }

    @SuppressWarnings("unchecked")
    public ToPowerMeter setDeviceId(String deviceId) {
      this.arguments.put("deviceId", deviceId);

      return this;
    }

    @SuppressWarnings("unchecked")
    public ToPowerMeter setTimeToDisplay(TimeScale timeToDisplay) {
      this.arguments.put("timeToDisplay", timeToDisplay);

      return this;
    }

    @SuppressWarnings("unchecked")
    public ToPowerMeter setTabBarFragment(boolean tabBarFragment) {
      this.arguments.put("tabBarFragment", tabBarFragment);

      return this;
    }

    @SuppressWarnings("unchecked")
    public ToPowerMeter setStartTime(String startTime) {
      this.arguments.put("startTime", startTime);

      return this;
    }

    @SuppressWarnings("unchecked")
    public ToPowerMeter setEndTime(String endTime) {
      this.arguments.put("endTime", endTime);

      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Writes every key even when it is unset: strings default to null, tabBarFragment to false
      // and timeToDisplay to a null Serializable, so the receiver always sees the same set of
      // keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        __result.putString("deviceId", deviceId);
      } else {
        __result.putString("deviceId", null);
      }
      if (arguments.containsKey("timeToDisplay")) {
        TimeScale timeToDisplay = (TimeScale) arguments.get("timeToDisplay");
        // Uses putParcelable when TimeScale implements Parcelable or the stored value is null, and
        // putSerializable when it is only Serializable; otherwise it throws
        // UnsupportedOperationException. The branch depends on the interfaces TimeScale declares.
        if (Parcelable.class.isAssignableFrom(TimeScale.class) || timeToDisplay == null) {
          __result.putParcelable("timeToDisplay", Parcelable.class.cast(timeToDisplay));
        } else if (Serializable.class.isAssignableFrom(TimeScale.class)) {
          __result.putSerializable("timeToDisplay", Serializable.class.cast(timeToDisplay));
        } else {
          throw new UnsupportedOperationException(TimeScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("timeToDisplay", null);
      }
      if (arguments.containsKey("tabBarFragment")) {
        boolean tabBarFragment = (boolean) arguments.get("tabBarFragment");
        __result.putBoolean("tabBarFragment", tabBarFragment);
      } else {
        __result.putBoolean("tabBarFragment", false);
      }
      if (arguments.containsKey("startTime")) {
        String startTime = (String) arguments.get("startTime");
        __result.putString("startTime", startTime);
      } else {
        __result.putString("startTime", null);
      }
      if (arguments.containsKey("endTime")) {
        String endTime = (String) arguments.get("endTime");
        __result.putString("endTime", endTime);
      } else {
        __result.putString("endTime", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toPowerMeter;
    }

    @SuppressWarnings("unchecked")
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    public TimeScale getTimeToDisplay() {
      // Returns null both when timeToDisplay was never set and when it was set to null; the string
      // getters below behave the same way.
      return (TimeScale) arguments.get("timeToDisplay");
    }

    @SuppressWarnings("unchecked")
    public boolean getTabBarFragment() {
      return arguments.containsKey("tabBarFragment") ? (boolean) arguments.get("tabBarFragment") : false;
    }

    @SuppressWarnings("unchecked")
    public String getStartTime() {
      return (String) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    public String getEndTime() {
      return (String) arguments.get("endTime");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPowerMeter that = (ToPowerMeter) object;
      // Each argument is compared first by presence, then by value, so setting deviceId to null
      // explicitly makes this action unequal to one that never set it, although both Bundles carry
      // a null deviceId.
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
        return false;
      }
      if (arguments.containsKey("timeToDisplay") != that.arguments.containsKey("timeToDisplay")) {
        return false;
      }
      if (getTimeToDisplay() != null ? !getTimeToDisplay().equals(that.getTimeToDisplay()) : that.getTimeToDisplay() != null) {
        return false;
      }
      if (arguments.containsKey("tabBarFragment") != that.arguments.containsKey("tabBarFragment")) {
        return false;
      }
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

    @Override
    public int hashCode() {
      // Combines the getter values in field order with the multiplier 31, so the presence
      // differences that equals detects don't change the hash.
      int result = 1;
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + (getTimeToDisplay() != null ? getTimeToDisplay().hashCode() : 0);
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
}
