/*
 * Carries five arguments (deviceId, timeToDisplay, tabBarFragment, startTime, endTime) in one raw
 * HashMap keyed by those names, and converts them between that map, a Bundle and a
 * SavedStateHandle. The two static factories read every key and fill an absent one with null, or
 * false for tabBarFragment, so the instances they return hold all five keys. toBundle and
 * toSavedStateHandle write all five back with the same defaults, so a round trip keeps the values.
 * The Builder edits its own copy of the map and hands it to the private constructor, which copies
 * it again; equals, hashCode and toString all read through the getters.
 */
package com.brasarix.androidclient.ui.powermeter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class PowerMeterFragmentArgs implements NavArgs {
  /**
   * Backing store for every argument; it uses raw types, so each getter casts its value back. A
   * key's presence is tracked apart from its value, and equals treats a key mapped to null as
   * present.
   */
  private final HashMap arguments = new HashMap();

  private PowerMeterFragmentArgs() {
  }

  /**
   * Copies the given map rather than keeping it, so the Builder that passes in its own map can go
   * on changing it without affecting this instance.
   */
  private PowerMeterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PowerMeterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Absent keys become explicit entries (null, or false for tabBarFragment), so every getter
    // finds its key afterwards. Example: a Bundle holding only deviceId "d1" yields deviceId "d1",
    // timeToDisplay null, tabBarFragment false, startTime null and endTime null.
    PowerMeterFragmentArgs __result = new PowerMeterFragmentArgs();
    // The Bundle gets this class's loader before any read, so a parcelled or serialized TimeScale
    // can be restored from it.
    bundle.setClassLoader(PowerMeterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceId")) {
      String deviceId;
      deviceId = bundle.getString("deviceId");
      __result.arguments.put("deviceId", deviceId);
    }
    else {
      __result.arguments.put("deviceId", null);
    }
    if (bundle.containsKey("timeToDisplay")) {
      TimeScale timeToDisplay;
      // Runtime check that TimeScale can be stored in a Bundle at all; if it implements neither
      // interface the call throws UnsupportedOperationException. The untyped get is then cast, so
      // a value of another type under this key throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(TimeScale.class) || Serializable.class.isAssignableFrom(TimeScale.class)) {
        timeToDisplay = (TimeScale) bundle.get("timeToDisplay");
      } else {
        throw new UnsupportedOperationException(TimeScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("timeToDisplay", timeToDisplay);
    }
    else {
      __result.arguments.put("timeToDisplay", null);
    }
    if (bundle.containsKey("tabBarFragment")) {
      boolean tabBarFragment;
      tabBarFragment = bundle.getBoolean("tabBarFragment");
      __result.arguments.put("tabBarFragment", tabBarFragment);
    }
    else {
      __result.arguments.put("tabBarFragment", false);
    }
    if (bundle.containsKey("startTime")) {
      String startTime;
      startTime = bundle.getString("startTime");
      __result.arguments.put("startTime", startTime);
    }
    else {
      __result.arguments.put("startTime", null);
    }
    if (bundle.containsKey("endTime")) {
      String endTime;
      endTime = bundle.getString("endTime");
      __result.arguments.put("endTime", endTime);
    }
    else {
      __result.arguments.put("endTime", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PowerMeterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle key by key with the same null and false defaults, but reads typed values
    // straight from the handle, with no class loader step and no TimeScale check.
    PowerMeterFragmentArgs __result = new PowerMeterFragmentArgs();
    if (savedStateHandle.contains("deviceId")) {
      String deviceId;
      deviceId = savedStateHandle.get("deviceId");
      __result.arguments.put("deviceId", deviceId);
    }
    else {
      __result.arguments.put("deviceId", null);
    }
    if (savedStateHandle.contains("timeToDisplay")) {
      TimeScale timeToDisplay;
      timeToDisplay = savedStateHandle.get("timeToDisplay");
      __result.arguments.put("timeToDisplay", timeToDisplay);
    }
    else {
      __result.arguments.put("timeToDisplay", null);
    }
    if (savedStateHandle.contains("tabBarFragment")) {
      boolean tabBarFragment;
      // The generic get is unboxed into a primitive, so the key must hold a Boolean; a key that is
      // present with a null value throws NullPointerException here.
      tabBarFragment = savedStateHandle.get("tabBarFragment");
      __result.arguments.put("tabBarFragment", tabBarFragment);
    }
    else {
      __result.arguments.put("tabBarFragment", false);
    }
    if (savedStateHandle.contains("startTime")) {
      String startTime;
      startTime = savedStateHandle.get("startTime");
      __result.arguments.put("startTime", startTime);
    }
    else {
      __result.arguments.put("startTime", null);
    }
    if (savedStateHandle.contains("endTime")) {
      String endTime;
      endTime = savedStateHandle.get("endTime");
      __result.arguments.put("endTime", endTime);
    }
    else {
      __result.arguments.put("endTime", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDeviceId() {
    // Returns null both when deviceId was stored as null and when the key is missing; only equals
    // tells those two cases apart.
    return (String) arguments.get("deviceId");
  }

  @SuppressWarnings("unchecked")
  public TimeScale getTimeToDisplay() {
    return (TimeScale) arguments.get("timeToDisplay");
  }

  @SuppressWarnings("unchecked")
  public boolean getTabBarFragment() {
    // Unboxes the stored Boolean. Both factories always store one, but an instance from a Builder
    // that never called setTabBarFragment has no entry, and unboxing then throws
    // NullPointerException; equals, hashCode and toString call this too.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes all five keys even when a value is missing. fromBundle then sees containsKey true for
    // each key and reads null or false directly instead of applying its own defaults, and the
    // values come out the same.
    Bundle __result = new Bundle();
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.putString("deviceId", deviceId);
    }
    else {
      __result.putString("deviceId", null);
    }
    if (arguments.containsKey("timeToDisplay")) {
      TimeScale timeToDisplay = (TimeScale) arguments.get("timeToDisplay");
      // Parcelable is tried first and also takes a null value, since putParcelable accepts null;
      // otherwise the value goes in as Serializable, and a type that is neither throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(TimeScale.class) || timeToDisplay == null) {
        __result.putParcelable("timeToDisplay", (Parcelable) Parcelable.class.cast(timeToDisplay));
      } else if (Serializable.class.isAssignableFrom(TimeScale.class)) {
        __result.putSerializable("timeToDisplay", (Serializable) Serializable.class.cast(timeToDisplay));
      } else {
        throw new UnsupportedOperationException(TimeScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // A missing timeToDisplay is stored as an explicit null, like the other absent arguments.
      __result.putSerializable("timeToDisplay", null);
    }
    if (arguments.containsKey("tabBarFragment")) {
      boolean tabBarFragment = (boolean) arguments.get("tabBarFragment");
      __result.putBoolean("tabBarFragment", tabBarFragment);
    }
    else {
      __result.putBoolean("tabBarFragment", false);
    }
    if (arguments.containsKey("startTime")) {
      String startTime = (String) arguments.get("startTime");
      __result.putString("startTime", startTime);
    }
    else {
      __result.putString("startTime", null);
    }
    if (arguments.containsKey("endTime")) {
      String endTime = (String) arguments.get("endTime");
      __result.putString("endTime", endTime);
    }
    else {
      __result.putString("endTime", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same key-by-key layout and defaults as toBundle, but the values go into a new
    // SavedStateHandle through set, in a form fromSavedStateHandle reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.set("deviceId", deviceId);
    }
    else {
      __result.set("deviceId", null);
    }
    if (arguments.containsKey("timeToDisplay")) {
      TimeScale timeToDisplay = (TimeScale) arguments.get("timeToDisplay");
      // The casts to Parcelable or Serializable only choose which set overload is called; either
      // way the same object is stored under the key.
      if (Parcelable.class.isAssignableFrom(TimeScale.class) || timeToDisplay == null) {
        __result.set("timeToDisplay", (Parcelable) Parcelable.class.cast(timeToDisplay));
      } else if (Serializable.class.isAssignableFrom(TimeScale.class)) {
        __result.set("timeToDisplay", (Serializable) Serializable.class.cast(timeToDisplay));
      } else {
        throw new UnsupportedOperationException(TimeScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __result.set("timeToDisplay", null);
    }
    if (arguments.containsKey("tabBarFragment")) {
      boolean tabBarFragment = (boolean) arguments.get("tabBarFragment");
      __result.set("tabBarFragment", tabBarFragment);
    }
    else {
      __result.set("tabBarFragment", false);
    }
    if (arguments.containsKey("startTime")) {
      String startTime = (String) arguments.get("startTime");
      __result.set("startTime", startTime);
    }
    else {
      __result.set("startTime", null);
    }
    if (arguments.containsKey("endTime")) {
      String endTime = (String) arguments.get("endTime");
      __result.set("endTime", endTime);
    }
    else {
      __result.set("endTime", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PowerMeterFragmentArgs that = (PowerMeterFragmentArgs) object;
    // For every argument the key's presence is compared before its value. An instance with no
    // deviceId entry therefore differs from one holding deviceId null, even though both getters
    // return null and both hash alike.
    if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
      return false;
    }
    // Null-safe value comparison: two nulls match, null against a value does not, and otherwise
    // String.equals decides.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values in order as result = 31 * result + part, with 0 for null and 1 or 0
    // for the flag. Example: all null with tabBarFragment false steps 1, 31, 961, 29791, 923521,
    // 28629151; with tabBarFragment true the third fold gives 29792 and the end result is
    // 28630112. Large string hashes wrap around int silently.
    int result = 1;
    result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    result = 31 * result + (getTimeToDisplay() != null ? getTimeToDisplay().hashCode() : 0);
    result = 31 * result + (getTabBarFragment() ? 1 : 0);
    result = 31 * result + (getStartTime() != null ? getStartTime().hashCode() : 0);
    result = 31 * result + (getEndTime() != null ? getEndTime().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Formats through the getters, so a missing key and a null value both print as null.
    return "PowerMeterFragmentArgs{"
        + "deviceId=" + getDeviceId()
        + ", timeToDisplay=" + getTimeToDisplay()
        + ", tabBarFragment=" + getTabBarFragment()
        + ", startTime=" + getStartTime()
        + ", endTime=" + getEndTime()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance. Setters write straight into the builder's
   * own map and return the builder for chaining, and nothing is validated when values are set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PowerMeterFragmentArgs original) {
      // Copies the entries so that setters on this builder leave the original instance unchanged;
      // the values themselves are shared, not cloned.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PowerMeterFragmentArgs build() {
      // Keys that were never set stay absent in the result instead of getting the null or false
      // defaults that the factories supply.
      PowerMeterFragmentArgs result = new PowerMeterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDeviceId(@Nullable String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @NonNull
    public Builder setTimeToDisplay(@Nullable TimeScale timeToDisplay) {
      this.arguments.put("timeToDisplay", timeToDisplay);
      return this;
    }

    @NonNull
    public Builder setTabBarFragment(boolean tabBarFragment) {
      this.arguments.put("tabBarFragment", tabBarFragment);
      return this;
    }

    @NonNull
    public Builder setStartTime(@Nullable String startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    @NonNull
    public Builder setEndTime(@Nullable String endTime) {
      this.arguments.put("endTime", endTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TimeScale getTimeToDisplay() {
      return (TimeScale) arguments.get("timeToDisplay");
    }

    @SuppressWarnings("unchecked")
    public boolean getTabBarFragment() {
      // Same unboxing as the outer getter: until setTabBarFragment is called there is no entry,
      // and this throws NullPointerException.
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
  }
}
