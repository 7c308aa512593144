/*
 * Supplies static factories for five NavDirections. ToLearn, ToUsage and ToDeviceDetail are built
 * here, and each stores its arguments in a raw HashMap keyed by argument name;
 * globalElectricityInfo and toNotificationPermission return whatever MainNavGraphDirections
 * builds. A caller creates an action through a factory, optionally chains setters, and passes it
 * on through the NavDirections interface, which exposes getActionId and getArguments. Required
 * arguments (link, and deviceId for ToDeviceDetail) are null-checked both at construction and in
 * their setters. Unset flags are written as false, and unset ToUsage values as explicit nulls;
 * equals, hashCode and toString cover each argument plus the action id.
 */
package com.brasarix.androidclient.ui.powermeter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.models.GraphScale;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class PowerMeterFragmentDirections {
  private PowerMeterFragmentDirections() {
  }

  @NonNull
  public static ToLearn toLearn(@NonNull String link) {
    return new ToLearn(link);
  }

  /**
   * ToUsage has no required argument, so it starts with an empty map and every value is optional.
   */
  @NonNull
  public static ToUsage toUsage() {
    return new ToUsage();
  }

  @NonNull
  public static ToDeviceDetail toDeviceDetail(@NonNull String deviceId) {
    return new ToDeviceDetail(deviceId);
  }

  /**
   * These two return the NavDirections built by MainNavGraphDirections unchanged, so their action
   * ids and arguments are decided there.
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
   * Action carrying a required link and an optional addBackButton flag.
   */
  public static class ToLearn implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToLearn(@NonNull String link) {
      // Java callers can pass null despite the annotation, so this check runs on every
      // construction and again in setLink. As a result, link is always present and non-null.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToLearn setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToLearn setAddBackButton(boolean addBackButton) {
      // The flag is stored boxed; a missing entry reads as false both in getAddBackButton and in
      // getArguments.
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        // String is not Parcelable, and link is never null here, so the link always ends up stored
        // through putSerializable.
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
      }
      else {
        // An unset flag is written as false, so the Bundle always carries the key.
        __result.putBoolean("addBackButton", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Action id resource that navigation looks up in the graph; it also takes part in equals and
      // hashCode.
      return R.id.toLearn;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      // Unboxes the stored value, or returns false when setAddBackButton was never called.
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
      // The presence of each key is compared before its value, and the action id last. So two
      // actions with the same link are not equal if one has addBackButton set to false and the
      // other never set it.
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
      // Combines link, flag and action id with multiplier 31, starting from 1. For link hash h,
      // flag b (0 or 1) and action id a, the result is 29791 + 961h + 31b + a, wrapped to int.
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
   * Action whose four arguments are all optional; none is null-checked, and each setter returns
   * the same instance for chaining.
   */
  public static class ToUsage implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToUsage() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUsage setDeviceId(@Nullable String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUsage setGraphScale(@Nullable GraphScale graphScale) {
      this.arguments.put("graphScale", graphScale);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUsage setStartDateLocalDate(@Nullable LocalDate startDateLocalDate) {
      this.arguments.put("startDateLocalDate", startDateLocalDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUsage setStartDateString(@Nullable String startDateString) {
      this.arguments.put("startDateString", startDateString);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All four keys are written even when unset, as an explicit null through putSerializable, so
      // the Bundle always carries all four.
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        // A value that was set to null takes the Parcelable branch, because putParcelable accepts
        // null; a non-null String is not Parcelable and goes through putSerializable.
        if (Parcelable.class.isAssignableFrom(String.class) || deviceId == null) {
          __result.putParcelable("deviceId", (Parcelable) Parcelable.class.cast(deviceId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("deviceId", (Serializable) Serializable.class.cast(deviceId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("deviceId", null);
      }
      if (arguments.containsKey("graphScale")) {
        GraphScale graphScale = (GraphScale) arguments.get("graphScale");
        // GraphScale is routed by whichever of the two interfaces it implements, with Parcelable
        // checked first. If it implements neither, UnsupportedOperationException is thrown when
        // the Bundle is built, not when the value is set.
        if (Parcelable.class.isAssignableFrom(GraphScale.class) || graphScale == null) {
          __result.putParcelable("graphScale", (Parcelable) Parcelable.class.cast(graphScale));
        } else if (Serializable.class.isAssignableFrom(GraphScale.class)) {
          __result.putSerializable("graphScale", (Serializable) Serializable.class.cast(graphScale));
        } else {
          throw new UnsupportedOperationException(GraphScale.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("graphScale", null);
      }
      if (arguments.containsKey("startDateLocalDate")) {
        LocalDate startDateLocalDate = (LocalDate) arguments.get("startDateLocalDate");
        // java.time.LocalDate is Serializable but not Parcelable, so a non-null date is stored
        // with putSerializable.
        if (Parcelable.class.isAssignableFrom(LocalDate.class) || startDateLocalDate == null) {
          __result.putParcelable("startDateLocalDate", (Parcelable) Parcelable.class.cast(startDateLocalDate));
        } else if (Serializable.class.isAssignableFrom(LocalDate.class)) {
          __result.putSerializable("startDateLocalDate", (Serializable) Serializable.class.cast(startDateLocalDate));
        } else {
          throw new UnsupportedOperationException(LocalDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("startDateLocalDate", null);
      }
      if (arguments.containsKey("startDateString")) {
        String startDateString = (String) arguments.get("startDateString");
        if (Parcelable.class.isAssignableFrom(String.class) || startDateString == null) {
          __result.putParcelable("startDateString", (Parcelable) Parcelable.class.cast(startDateString));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("startDateString", (Serializable) Serializable.class.cast(startDateString));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("startDateString", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toUsage;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeviceId() {
      // Returns null both for an unset value and for one set to null; equals still separates the
      // two by checking whether the key is present.
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GraphScale getGraphScale() {
      return (GraphScale) arguments.get("graphScale");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LocalDate getStartDateLocalDate() {
      return (LocalDate) arguments.get("startDateLocalDate");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStartDateString() {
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
      // Same 31-based fold as the other actions, over deviceId, graphScale, startDateLocalDate,
      // startDateString and then the action id, with 0 for each null value. An instance with
      // nothing set hashes to 28629151 plus the action id.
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
   * Action carrying a required deviceId and an optional isIconTransition flag.
   */
  public static class ToDeviceDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToDeviceDetail(@NonNull String deviceId) {
      // Same runtime null guard as ToLearn, repeated in setDeviceId, so deviceId is always present
      // and non-null.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDeviceDetail setDeviceId(@NonNull String deviceId) {
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDeviceDetail setIsIconTransition(boolean isIconTransition) {
      this.arguments.put("isIconTransition", isIconTransition);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Unlike in ToUsage, deviceId here is written with putString, and the flag is written as
      // false when it was never set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        __result.putString("deviceId", deviceId);
      }
      if (arguments.containsKey("isIconTransition")) {
        boolean isIconTransition = (boolean) arguments.get("isIconTransition");
        __result.putBoolean("isIconTransition", isIconTransition);
      }
      else {
        __result.putBoolean("isIconTransition", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Action id resource that is compared in equals and added last in hashCode.
      return R.id.toDeviceDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIconTransition() {
      // Unboxes the stored value, or returns false when setIsIconTransition was never called.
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
      // As in ToLearn, a flag set to false and a flag never set make two otherwise identical
      // actions unequal, because key presence is compared first.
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
      // For deviceId hash h, flag b (0 or 1) and action id a, the result is 29791 + 961h + 31b +
      // a, wrapped to int.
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
}
