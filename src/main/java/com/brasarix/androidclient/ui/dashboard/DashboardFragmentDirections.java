/*
 * Builds the NavDirections used to leave the dashboard screen, each pairing a navigation action id
 * with an argument Bundle. The static factories return one of three things: a plain
 * ActionOnlyNavDirections for actions without arguments, a delegate from MainNavGraphDirections
 * for graph-wide actions, or one of the nested builder classes. Each builder keeps its arguments
 * in a private map keyed by argument name, filled by its constructor and fluent setters. That map
 * is turned into a Bundle only when getArguments() is called. Each builder's equals, hashCode and
 * toString are computed from that map plus the action id.
 */
package com.brasarix.androidclient.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.models.CompareResult;
import com.brasarix.models.GraphScale;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor stops anyone creating an instance.
 */
public class DashboardFragmentDirections {
  private DashboardFragmentDirections() {
  }

  /**
   * The usage action has no required arguments, so the builder starts with every key unset and its
   * setters fill them in before navigation.
   */
  @NonNull
  public static ToUsage toUsage() {
    return new ToUsage();
  }

  /**
   * Required arguments are constructor parameters of the builders, so they are present from the
   * start; optional ones are added later through setters.
   */
  @NonNull
  public static ToCompare toCompare(@NonNull CompareResult compareResult) {
    return new ToCompare(compareResult);
  }

  @NonNull
  public static ToPortraitLockActivity toPortraitLockActivity(int startDestId) {
    return new ToPortraitLockActivity(startDestId);
  }

  /**
   * An action with no arguments needs no builder class; ActionOnlyNavDirections carries just the
   * id and returns an empty argument Bundle.
   */
  @NonNull
  public static NavDirections toCarbonIntensity() {
    return new ActionOnlyNavDirections(R.id.toCarbonIntensity);
  }

  @NonNull
  public static NavDirections toGoals() {
    return new ActionOnlyNavDirections(R.id.toGoals);
  }

  @NonNull
  public static ToLabs toLabs(@NonNull String link) {
    return new ToLabs(link);
  }

  @NonNull
  public static NavDirections toPanelView() {
    return new ActionOnlyNavDirections(R.id.toPanelView);
  }

  @NonNull
  public static NavDirections toEnergySources() {
    return new ActionOnlyNavDirections(R.id.toEnergySources);
  }

  /**
   * The boolean is required here, so the returned builder already holds it; setFinishActivity can
   * replace it later.
   */
  @NonNull
  public static ToRewardsManage toRewardsManage(boolean finishActivity) {
    return new ToRewardsManage(finishActivity);
  }

  @NonNull
  public static NavDirections toOhmConnectAuth() {
    return new ActionOnlyNavDirections(R.id.toOhmConnectAuth);
  }

  @NonNull
  public static ToDeviceDetail toDeviceDetail(@NonNull String deviceId) {
    return new ToDeviceDetail(deviceId);
  }

  /**
   * Delegates to MainNavGraphDirections, so the id and arguments of this action come entirely from
   * there rather than from this class.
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
   * Directions for the usage action with four optional arguments that all start unset. Calling a
   * setter, even with null, records the key. That matters to equals(), but not to getArguments(),
   * where an unset key and a null value produce the same null Bundle entry.
   */
  public static class ToUsage implements NavDirections {
    /**
     * Raw map from argument name to value; primitives would be boxed, and containsKey tells "never
     * set" apart from "set to null".
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToUsage() {
    }

    @NonNull
    public ToUsage setDeviceId(@Nullable String deviceId) {
      this.arguments.put("deviceId", deviceId);
      return this;
    }

    @NonNull
    public ToUsage setGraphScale(@NonNull GraphScale graphScale) {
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

    @Override
    @SuppressWarnings("unchanged")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each argument is written under its own name, and the Bundle call depends on the declared
      // type. putParcelable is used if the type is Parcelable or the value is null,
      // putSerializable if the type is Serializable, and otherwise an exception is thrown.
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        // String is not Parcelable, so a non-null id goes through putSerializable; a null id takes
        // this first branch and is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(String.class) || deviceId == null) {
          __result.putParcelable("deviceId", (Parcelable) Parcelable.class.cast(deviceId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("deviceId", (Serializable) Serializable.class.cast(deviceId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument still gets its key with a null value, so the built Bundle holds all
        // four keys whatever was set.
        __result.putSerializable("deviceId", null);
      }
      if (arguments.containsKey("graphScale")) {
        GraphScale graphScale = (GraphScale) arguments.get("graphScale");
        // Which branch a non-null scale takes depends on what GraphScale implements; if it
        // implemented neither interface, building the arguments would throw
        // UnsupportedOperationException.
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
        // LocalDate implements Serializable but not Parcelable, so a non-null start date is
        // written with putSerializable.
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

    /**
     * The action's resource id; it is also folded into equals() and hashCode().
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.toUsage;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    /**
     * Reads straight from the map, so it returns null both when the scale was never set and when
     * it was set to null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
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
      // Presence is compared before value. A builder whose deviceId was set to null therefore
      // differs from one where it was never set, even though both getters return null and both
      // build the same Bundle.
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      // Null-aware value check: two nulls match, otherwise the value's own equals() decides.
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
      // Standard 31-multiplier combination over the four values and the action id, with null
      // counted as 0. With nothing set, the value reaches 923521 before the id, giving 31*923521 =
      // 28629151 plus the id. Presence is not hashed, so unset and set-to-null builders share a
      // hash while equals() still tells them apart.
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
      // Prints only values, so an unset argument and one set to null both appear as null.
      return "ToUsage(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + ", graphScale=" + getGraphScale()
          + ", startDateLocalDate=" + getStartDateLocalDate()
          + ", startDateString=" + getStartDateString()
          + "}";
    }
  }

  /**
   * Directions for the rewards-management action, with one required boolean, finishActivity,
   * stored by the constructor and therefore always present.
   */
  public static class ToRewardsManage implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToRewardsManage(boolean finishActivity) {
        this.arguments.put("finishActivity", finishActivity);
    }

    @NonNull
    public ToRewardsManage setFinishActivity(boolean finishActivity) {
      this.arguments.put("finishActivity", finishActivity);
      return this;
    }

    @Override
    @SuppressWarnings("unchanged")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("finishActivity")) {
        // Because the constructor always stores the key, this branch always runs; a boolean goes
        // in with putBoolean, without the Parcelable/Serializable choice.
        boolean finishActivity = (boolean) arguments.get("finishActivity");
        __result.putBoolean("finishActivity", finishActivity);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toRewardsManage;
    }

    @SuppressWarnings("unchecked")
    public boolean getFinishActivity() {
      // Unboxing cannot meet null, because the key is put in the constructor and the setter only
      // replaces it with another boolean.
      return (boolean) arguments.get("finishActivity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRewardsManage that = (ToRewardsManage) object;
      if (arguments.containsKey("finishActivity") != that.arguments.containsKey("finishActivity")) {
        return false;
      }
      if (getFinishActivity() != that.getFinishActivity()) {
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
      // true counts as 1 and false as 0: with finishActivity true, result becomes 31*1+1 = 32,
      // then 31*32 = 992 plus the action id.
      result = 31 * result + (getFinishActivity() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRewardsManage(actionId=" + getActionId() + "){"
          + "finishActivity=" + getFinishActivity()
          + "}";
    }
  }

  /**
   * Directions that open another activity. startDestId is required and stored boxed;
   * startArgsBundle is optional.
   */
  public static class ToPortraitLockActivity implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToPortraitLockActivity(int startDestId) {
        this.arguments.put("startDestId", startDestId);
    }

    @NonNull
    public ToPortraitLockActivity setStartDestId(int startDestId) {
      this.arguments.put("startDestId", startDestId);
      return this;
    }

    @NonNull
    public ToPortraitLockActivity setStartArgsBundle(@Nullable Bundle startArgsBundle) {
      // The map keeps a reference to the given Bundle, so changes made to it before getArguments()
      // runs are carried along.
      this.arguments.put("startArgsBundle", startArgsBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchanged")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("startDestId")) {
        // The boxed Integer is unboxed and written with putInt, so the receiver reads a primitive
        // int.
        int startDestId = (int) arguments.get("startDestId");
        __result.putInt("startDestId", startDestId);
      }
      if (arguments.containsKey("startArgsBundle")) {
        Bundle startArgsBundle = (Bundle) arguments.get("startArgsBundle");
        // Bundle implements Parcelable, so this always takes putParcelable, whether the value is
        // null or not.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || startArgsBundle == null) {
          __result.putParcelable("startArgsBundle", (Parcelable) Parcelable.class.cast(startArgsBundle));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("startArgsBundle", (Serializable) Serializable.class.cast(startArgsBundle));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no start arguments were set, the key is still written, with a null value.
        __result.putSerializable("startArgsBundle", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toPortraitLockActivity;
    }

    @SuppressWarnings("unchecked")
    public int getStartDestId() {
      // The constructor always stores startDestId, so the cast finds an Integer here.
      return (int) arguments.get("startDestId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      // The int is added as is. For startDestId 5 and no Bundle: 31*1+5 = 36, then 31*36+0 = 1116,
      // then 31*1116 = 34596 plus the action id.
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
   * Directions for the labs action: a required non-null link and an optional addBackButton flag
   * whose default is false.
   */
  public static class ToLabs implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToLabs(@NonNull String link) {
      // Null is rejected at runtime, not just by annotation, so the link key always holds a
      // non-null String.
      if (link == null) {
          throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("link", link);
    }

    @NonNull
    public ToLabs setLink(@NonNull String link) {
      if (link == null) {
          throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    public ToLabs setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchanged")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        // Since link is never null and String is not Parcelable, it is written with
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __result.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("link", (Serializable) Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unlike the object arguments, a missing boolean is written as its default, false, which
      // matches what getAddBackButton() returns.
      if (arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) arguments.get("addBackButton");
        __result.putBoolean("addBackButton", addBackButton);
      } else {
        __result.putBoolean("addBackButton", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toLabs;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      // Returns false when the flag was never set, instead of unboxing a missing value.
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
      ToLabs that = (ToLabs) object;
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      // Calling setAddBackButton(false) and leaving the flag unset give the same getter value and
      // Bundle. They still compare unequal here, because presence is checked first.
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
      return "ToLabs(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", addBackButton=" + getAddBackButton()
          + "}";
    }
  }

  /**
   * Directions for a device's detail screen: a required non-null device id and an optional
   * isIconTransition flag whose default is false.
   */
  public static class ToDeviceDetail implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToDeviceDetail(@NonNull String deviceId) {
      // Null is rejected at runtime, here and in setDeviceId, so getDeviceId() returns a non-null
      // String.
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

    @Override
    @SuppressWarnings("unchanged")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        // The id goes in with putString directly, unlike ToUsage, whose deviceId goes through the
        // Parcelable/Serializable choice.
        __result.putString("deviceId", deviceId);
      }
      if (arguments.containsKey("isIconTransition")) {
        boolean isIconTransition = (boolean) arguments.get("isIconTransition");
        __result.putBoolean("isIconTransition", isIconTransition);
      } else {
        // A missing flag is written as false, matching getIsIconTransition().
        __result.putBoolean("isIconTransition", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toDeviceDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIconTransition() {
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
   * Directions for the compare action, carrying a single CompareResult stored by the constructor.
   */
  public static class ToCompare implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToCompare(@NonNull CompareResult compareResult) {
        this.arguments.put("compareResult", compareResult);
    }

    @NonNull
    public ToCompare setCompareResult(@NonNull CompareResult compareResult) {
      this.arguments.put("compareResult", compareResult);
      return this;
    }

    @Override
    @SuppressWarnings("unchanged")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("compareResult")) {
        CompareResult compareResult = (CompareResult) arguments.get("compareResult");
        // A non-null result is written as Parcelable or as Serializable depending on which
        // interface CompareResult implements; if it implements neither, building the arguments
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CompareResult.class) || compareResult == null) {
          __result.putParcelable("compareResult", (Parcelable) Parcelable.class.cast(compareResult));
        } else if (Serializable.class.isAssignableFrom(CompareResult.class)) {
          __result.putSerializable("compareResult", (Serializable) Serializable.class.cast(compareResult));
        } else {
          throw new UnsupportedOperationException(CompareResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // This block has no else branch because the constructor always stores the key, so the
      // argument is always written.
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toCompare;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CompareResult getCompareResult() {
      return (CompareResult) arguments.get("compareResult");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCompare that = (ToCompare) object;
      if (arguments.containsKey("compareResult") != that.arguments.containsKey("compareResult")) {
        return false;
      }
      if (getCompareResult() != null ? !getCompareResult().equals(that.getCompareResult()) : that.getCompareResult() != null) {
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
      result = 31 * result + (getCompareResult() != null ? getCompareResult().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCompare(actionId=" + getActionId() + "){"
          + "compareResult=" + getCompareResult()
          + "}";
    }
  }
}
