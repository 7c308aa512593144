/*
 * Describes the navigation actions that leave the peak alert screen. One action goes to a power
 * meter screen with five optional arguments, and one goes to a learn screen with a required link.
 * Two more actions are delegated to MainNavGraphDirections. Each action class stores values set
 * through chainable setters in a HashMap. When navigation asks for them, getArguments converts the
 * map into a Bundle and writes defaults for optional values that were never set, and getActionId
 * supplies the R.id of the action. equals and hashCode cover the argument values and the action
 * id, so two actions built with the same values compare equal.
 */
package com.brasarix.androidclient.ui.now.peak;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.powermeter.TimeScale;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static methods are used; the private constructor prevents instances.
 */
public class PeakAlertFragmentDirections {
  private PeakAlertFragmentDirections() {
  }

  @NonNull
  public static ToPowerMeter toPowerMeter() {
    return new ToPowerMeter();
  }

  @NonNull
  public static ToLearn toLearn(@NonNull String link) {
    return new ToLearn(link);
  }

  /**
   * Returns the action object from MainNavGraphDirections unchanged, so its id and arguments come
   * from there.
   */
  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  /**
   * No argument is required, so the constructor takes nothing and each setter is optional.
   */
  public static class ToPowerMeter implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPowerMeter() {
    }

    /**
     * Setting null stores the key with a null value. That gives the same bundle as never calling
     * the setter, but the result compares unequal in equals, which checks key presence.
     */
    @NonNull
    public ToPowerMeter setDeviceId(@Nullable String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @NonNull
    public ToPowerMeter setTimeToDisplay(@Nullable TimeScale timeToDisplay) {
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

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing deviceId is still written as an explicit null, so the receiving side finds the
      // key present with a null value.
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        __result.putString("deviceId", deviceId);
      } else {
        __result.putString("deviceId", null);
      }
      if (arguments.containsKey("timeToDisplay")) {
        TimeScale timeToDisplay = (TimeScale) arguments.get("timeToDisplay");
        // The branch depends only on the class TimeScale, so the same branch is taken on every
        // call. A null value goes through putParcelable because casting null succeeds. A TimeScale
        // that is neither Parcelable nor Serializable fails here at navigation time.
        if (Parcelable.class.isAssignableFrom(TimeScale.class) || timeToDisplay == null) {
          __result.putParcelable("timeToDisplay", (Parcelable) Parcelable.class.cast(timeToDisplay));
        } else if (Serializable.class.isAssignableFrom(TimeScale.class)) {
          __result.putSerializable("timeToDisplay", (Serializable) Serializable.class.cast(timeToDisplay));
        } else {
          throw new UnsupportedOperationException(TimeScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset timeToDisplay is written as a null serializable, so the key is present either
        // way.
        __result.putSerializable("timeToDisplay", null);
      }
      if (arguments.containsKey("tabBarFragment")) {
        boolean tabBarFragment = (boolean) arguments.get("tabBarFragment");
        __result.putBoolean("tabBarFragment", tabBarFragment);
      } else {
        // False is the default when setTabBarFragment was never called, matching
        // getTabBarFragment.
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
      // The resource id of this action in the navigation graph; it also takes part in equals and
      // hashCode.
      return R.id.toPowerMeter;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TimeScale getTimeToDisplay() {
      // Returns null both when the value was never set and when it was set to null; only equals
      // tells these apart.
      return (TimeScale) arguments.get("timeToDisplay");
    }

    /**
     * The stored value is unboxed; if setTabBarFragment was never called, this returns false, the
     * default getArguments writes to the bundle.
     */
    @SuppressWarnings("unchecked")
    public boolean getTabBarFragment() {
      if (!arguments.containsKey("tabBarFragment")) {
        return false;
      }
      return (boolean) arguments.get("tabBarFragment");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStartTime() {
      return (String) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      // For each argument, presence is checked before value. As a result, an action with
      // setDeviceId(null) differs from one where setDeviceId was never called, although both
      // produce the same bundle.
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
      int __result = 1;
      // Getters give null or false for unset keys, so unset and null values hash alike. With
      // nothing set the steps run 31, 961, 29791, 923521, 28629151, and the last line gives
      // 887503681 plus the action id. Int overflow wraps silently when string hashes are large.
      __result = 31 * __result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      __result = 31 * __result + (getTimeToDisplay() != null ? getTimeToDisplay().hashCode() : 0);
      __result = 31 * __result + (getTabBarFragment() ? 1 : 0);
      __result = 31 * __result + (getStartTime() != null ? getStartTime().hashCode() : 0);
      __result = 31 * __result + (getEndTime() != null ? getEndTime().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Prints the action id and every argument through its getter, so unset values show as null
      // or false.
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
   * Action to the learn screen. The link is required and may never be null, while addBackButton is
   * optional and defaults to false.
   */
  public static class ToLearn implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToLearn(@NonNull String link) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what
      // rejects null.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToLearn setLink(@NonNull String link) {
      // Same null rule as the constructor, so the stored link can never become null after
      // construction.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToLearn setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores a non-null link, so this key is present. String is
      // Serializable but not Parcelable, so the link goes through putSerializable.
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __result.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("link", (Serializable) Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) arguments.get("addBackButton");
        __result.putBoolean("addBackButton", addBackButton);
      } else {
        // Writes false when setAddBackButton was never called, so the key is always present in the
        // bundle.
        __result.putBoolean("addBackButton", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toLearn;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      // Never null, because both the constructor and setLink reject null before storing.
      return (String) arguments.get("link");
    }

    /**
     * The stored value is unboxed, or false returned when setAddBackButton was never called.
     */
    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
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
      // An explicit setAddBackButton(false) and no call at all differ here, though both give false
      // in getAddBackButton and the bundle.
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
      int __result = 1;
      // With addBackButton false the value is (31 + link hash) * 31 * 31 + action id, computed
      // with wrapping int arithmetic.
      __result = 31 * __result + (getLink() != null ? getLink().hashCode() : 0);
      __result = 31 * __result + (getAddBackButton() ? 1 : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      // Shows the action id followed by both arguments as read through their getters.
      return "ToLearn(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", addBackButton=" + getAddBackButton()
          + "}";
    }
  }
}
