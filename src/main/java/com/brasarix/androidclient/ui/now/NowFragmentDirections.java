/*
 * Builds the navigation requests the now screen can issue: each static factory returns a
 * NavDirections that pairs an action id with a Bundle of arguments for the target. Actions without
 * arguments use ActionOnlyNavDirections, two are forwarded unchanged to MainNavGraphDirections,
 * and four get their own builder classes. Each builder keeps its values in a private map filled by
 * chained setters, and getArguments turns that map into a Bundle when navigation asks for it,
 * writing a default for each optional key left unset. Equality and hashing cover the action id,
 * the stored values and, in equals, whether each key was ever set.
 */
package com.brasarix.androidclient.ui.now;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.powermeter.TimeScale;
import com.brasarix.models.GraphScale;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashMap;

public class NowFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only entry points.
   */
  private NowFragmentDirections() {
  }

  /**
   * Returns a ToUsage with no arguments set; all four are optional and become null entries in
   * getArguments unless set on the returned object.
   */
  public static ToUsage toUsage() {
    return new ToUsage();
  }

  /**
   * Returns a ToPowerMeter with nothing set; unset strings and the time scale become null and
   * tabBarFragment becomes false when the Bundle is built.
   */
  public static ToPowerMeter toPowerMeter() {
    return new ToPowerMeter();
  }

  /**
   * ActionOnlyNavDirections carries only the action id and an empty Bundle, so the target receives
   * no arguments; the other plain actions here work the same way.
   */
  public static NavDirections toGoals() {
    return new ActionOnlyNavDirections(R.id.toGoals);
  }

  public static NavDirections toCarbonIntensity() {
    return new ActionOnlyNavDirections(R.id.toCarbonIntensity);
  }

  public static NavDirections toEnergySources() {
    return new ActionOnlyNavDirections(R.id.toEnergySources);
  }

  /**
   * startDestId is required, so it goes through the constructor, while startArgsBundle stays
   * optional and can be chained on the result.
   */
  public static ToPortraitLockActivity toPortraitLockActivity(int startDestId) {
    return new ToPortraitLockActivity(startDestId);
  }

  public static NavDirections toSystemSettings() {
    return new ActionOnlyNavDirections(R.id.toSystemSettings);
  }

  /**
   * deviceId is required; a null value throws IllegalArgumentException from the ToDeviceDetail
   * constructor before any navigation happens.
   */
  public static ToDeviceDetail toDeviceDetail(String deviceId) {
    return new ToDeviceDetail(deviceId);
  }

  public static NavDirections toGoalEdit() {
    return new ActionOnlyNavDirections(R.id.toGoalEdit);
  }

  /**
   * Returns the main graph's global action as is, so its id and arguments come from
   * MainNavGraphDirections rather than from this class.
   */
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  /**
   * Request for the usage destination; the raw map holds a key only after its setter ran, even
   * when the value passed was null, and equals relies on that presence.
   */
  public static class ToUsage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToUsage() {
    }

    /**
     * Setters store the value as given, null included, and return this for chaining; calling one
     * twice keeps the last value.
     */
    public ToUsage setDeviceId(String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    public ToUsage setGraphScale(GraphScale graphScale) {
      this.arguments.put("graphScale", graphScale);
      return this;
    }

    public ToUsage setStartDateLocalDate(LocalDate startDateLocalDate) {
      this.arguments.put("startDateLocalDate", startDateLocalDate);
      return this;
    }

    public ToUsage setStartDateString(String startDateString) {
      this.arguments.put("startDateString", startDateString);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Writes every one of the four keys whether set or not, so the receiving side always finds
      // all of them; unset keys hold null.
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("deviceId")) {
        String deviceId = (String) this.arguments.get("deviceId");
        // String does not implement Parcelable, so a non-null id goes through putSerializable,
        // while a null id is stored as a null entry through putParcelable.
        if (Parcelable.class.isAssignableFrom(String.class) || deviceId == null) {
          __result.putParcelable("deviceId", Parcelable.class.cast(deviceId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("deviceId", Serializable.class.cast(deviceId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset key still gets an entry, so a reader sees the key present with no value instead
        // of missing.
        __result.putSerializable("deviceId", null);
      }
      if (this.arguments.containsKey("graphScale")) {
        GraphScale graphScale = (GraphScale) this.arguments.get("graphScale");
        // The branch depends on whether GraphScale implements Parcelable; a null value always
        // takes the first branch, and the exception can fire only for a non-null value of a type
        // implementing neither interface.
        if (Parcelable.class.isAssignableFrom(GraphScale.class) || graphScale == null) {
          __result.putParcelable("graphScale", Parcelable.class.cast(graphScale));
        } else if (Serializable.class.isAssignableFrom(GraphScale.class)) {
          __result.putSerializable("graphScale", Serializable.class.cast(graphScale));
        } else {
          throw new UnsupportedOperationException(GraphScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("graphScale", null);
      }
      if (this.arguments.containsKey("startDateLocalDate")) {
        LocalDate startDateLocalDate = (LocalDate) this.arguments.get("startDateLocalDate");
        // LocalDate implements Serializable but not Parcelable, so a set date reaches the Bundle
        // through putSerializable.
        if (Parcelable.class.isAssignableFrom(LocalDate.class) || startDateLocalDate == null) {
          __result.putParcelable("startDateLocalDate", Parcelable.class.cast(startDateLocalDate));
        } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
          __result.putSerializable("startDateLocalDate", Serializable.class.cast(startDateLocalDate));
        } else {
          throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("startDateLocalDate", null);
      }
      if (this.arguments.containsKey("startDateString")) {
        String startDateString = (String) this.arguments.get("startDateString");
        if (Parcelable.class.isAssignableFrom(String.class) || startDateString == null) {
          __result.putParcelable("startDateString", Parcelable.class.cast(startDateString));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("startDateString", Serializable.class.cast(startDateString));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("startDateString", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id, not the argument values, selects the navigation target in the graph.
      return R.id.toUsage;
    }

    /**
     * Returns null both when the key was never set and when it was set to null; only equals tells
     * those two cases apart, through containsKey.
     */
    @SuppressWarnings("unchecked")
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    public GraphScale getGraphScale() {
      return (GraphScale) arguments.get("graphScale");
    }

    @SuppressWarnings("unchecked")
    public LocalDate getStartDateLocalDate() {
      return (LocalDate) arguments.get("startDateLocalDate");
    }

    @SuppressWarnings("unchecked")
    public String getStartDateString() {
      return (String) arguments.get("startDateString");
    }

    @Override
    public boolean equals(Object object) {
      // Checks key presence before each value, so an instance given setDeviceId(null) is unequal
      // to one never given a deviceId, even though both produce the same hash.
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
      // Folds each value with multiplier 31 starting from 1, with null counting as 0; with only
      // deviceId set to a string hashing to 5, the steps give 36, 1116, 34596, 1072476, then
      // 33246756 plus the action id.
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
   * Request for the power meter destination; unlike ToUsage, its three strings go straight through
   * putString and its flag through putBoolean, with only timeToDisplay needing a type check.
   */
  public static class ToPowerMeter implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPowerMeter() {
    }

    public ToPowerMeter setDeviceId(String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    public ToPowerMeter setTimeToDisplay(TimeScale timeToDisplay) {
      this.arguments.put("timeToDisplay", timeToDisplay);
      return this;
    }

    /**
     * The primitive parameter is boxed on storage, so the map never holds a null for this key.
     */
    public ToPowerMeter setTabBarFragment(boolean tabBarFragment) {
      this.arguments.put("tabBarFragment", tabBarFragment);
      return this;
    }

    public ToPowerMeter setStartTime(String startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    public ToPowerMeter setEndTime(String endTime) {
      this.arguments.put("endTime", endTime);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Always writes all five keys: strings default to null, the flag to false, and timeToDisplay
      // takes the Parcelable or Serializable branch according to what TimeScale implements.
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("deviceId")) {
        __result.putString("deviceId", (String) this.arguments.get("deviceId"));
      } else {
        __result.putString("deviceId", null);
      }
      if (this.arguments.containsKey("timeToDisplay")) {
        TimeScale timeToDisplay = (TimeScale) this.arguments.get("timeToDisplay");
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
      if (this.arguments.containsKey("tabBarFragment")) {
        // The only writer of this key is the boolean setter, so the unboxing cast never meets
        // null.
        __result.putBoolean("tabBarFragment", (boolean) this.arguments.get("tabBarFragment"));
      } else {
        __result.putBoolean("tabBarFragment", false);
      }
      if (this.arguments.containsKey("startTime")) {
        __result.putString("startTime", (String) this.arguments.get("startTime"));
      } else {
        __result.putString("startTime", null);
      }
      if (this.arguments.containsKey("endTime")) {
        __result.putString("endTime", (String) this.arguments.get("endTime"));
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
      return (TimeScale) arguments.get("timeToDisplay");
    }

    /**
     * Unboxes the stored Boolean, or returns false, the default getArguments writes, when
     * setTabBarFragment never ran.
     */
    @SuppressWarnings("unchecked")
    public boolean getTabBarFragment() {
      if (!arguments.containsKey("tabBarFragment")) {
        return false;
      }
      return (boolean) arguments.get("tabBarFragment");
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
      // Compared as primitives after the presence check, so an unset flag and an explicit false
      // still differ here.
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
      int result = 1;
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + (getTimeToDisplay() != null ? getTimeToDisplay().hashCode() : 0);
      // The flag adds 1 when true and 0 when false or unset, so hashing treats an unset flag like
      // its false default.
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
   * Request for R.id.toPortraitLockActivity carrying an int startDestId, fixed at construction and
   * replaceable through the setter, plus an optional nested Bundle.
   */
  public static class ToPortraitLockActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPortraitLockActivity(int startDestId) {
        // Storing the id here makes the key present in every instance, which lets getStartDestId
        // unbox without a presence check.
        this.arguments.put("startDestId", startDestId);
    }

    public ToPortraitLockActivity setStartDestId(int startDestId) {
      this.arguments.put("startDestId", startDestId);
      return this;
    }

    public ToPortraitLockActivity setStartArgsBundle(Bundle startArgsBundle) {
      this.arguments.put("startArgsBundle", startArgsBundle);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("startDestId")) {
        // No default branch is needed because the constructor guarantees the key.
        __result.putInt("startDestId", (int) this.arguments.get("startDestId"));
      }
      if (this.arguments.containsKey("startArgsBundle")) {
        Bundle startArgsBundle = (Bundle) this.arguments.get("startArgsBundle");
        // Bundle implements Parcelable, so a set Bundle or a null one is always written with
        // putParcelable and the other two branches never run for this type.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || startArgsBundle == null) {
          __result.putParcelable("startArgsBundle", Parcelable.class.cast(startArgsBundle));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("startArgsBundle", Serializable.class.cast(startArgsBundle));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset nested Bundle still appears in the result as a null entry.
        __result.putSerializable("startArgsBundle", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toPortraitLockActivity;
    }

    @SuppressWarnings("unchecked")
    public int getStartDestId() {
      // Safe to unbox because every constructor path stores a boxed int under this key.
      return (int) arguments.get("startDestId");
    }

    @SuppressWarnings("unchecked")
    public Bundle getStartArgsBundle() {
      return (Bundle) arguments.get("startArgsBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPortraitLockActivity that = (ToPortraitLockActivity) object;
      if (arguments.containsKey("startDestId") != that.arguments.containsKey("startDestId")) {
        return false;
      }
      if (getStartDestId() != that.getStartDestId()) {
        return false;
      }
      if (arguments.containsKey("startArgsBundle") != that.arguments.containsKey("startArgsBundle")) {
        return false;
      }
      if (getStartArgsBundle() != null ? !getStartArgsBundle().equals(that.getStartArgsBundle()) : that.getStartArgsBundle() != null) {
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
      // startDestId adds its raw int value rather than a hash of a boxed object.
      result = 31 * result + getStartDestId();
      result = 31 * result + (getStartArgsBundle() != null ? getStartArgsBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPortraitLockActivity(actionId=" + getActionId() + "){"
          + "startDestId=" + getStartDestId()
          + ", startArgsBundle=" + getStartArgsBundle()
          + "}";
    }
  }

  /**
   * Request for the device detail destination; deviceId must be non-null and is checked at
   * runtime, and isIconTransition defaults to false.
   */
  public static class ToDeviceDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDeviceDetail(@NonNull String deviceId) {
      // The @NonNull annotation does not stop a null at runtime, so this check throws before a
      // null can enter the map; setDeviceId repeats the same check.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("deviceId", deviceId);
    }

    public ToDeviceDetail setDeviceId(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    public ToDeviceDetail setIsIconTransition(boolean isIconTransition) {
      this.arguments.put("isIconTransition", isIconTransition);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // deviceId is present from construction on, so it has no fallback branch, while the flag
      // falls back to false.
      if (this.arguments.containsKey("deviceId")) {
        __result.putString("deviceId", (String) this.arguments.get("deviceId"));
      }
      if (this.arguments.containsKey("isIconTransition")) {
        __result.putBoolean("isIconTransition", (boolean) this.arguments.get("isIconTransition"));
      } else {
        __result.putBoolean("isIconTransition", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toDeviceDetail;
    }

    /**
     * Never returns null, since both the constructor and setDeviceId reject a null id.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIconTransition() {
      // Unboxes the stored Boolean, or returns false when setIsIconTransition never ran.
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
      // Compared as primitives after the presence check, so an unset flag and an explicit false
      // compare unequal.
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
      // With a deviceId hashing to 7 and the flag set, the steps give 38, then 1179, then 36549
      // plus the action id.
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
}
