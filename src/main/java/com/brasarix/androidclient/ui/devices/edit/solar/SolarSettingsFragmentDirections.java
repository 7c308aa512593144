/*
 * Builds the navigation actions that leave the solar settings screen, each as a NavDirections
 * object that pairs an action id from R.id with an argument Bundle. Two actions carry arguments.
 * Each uses a small mutable class that keeps its values in a map keyed by argument name and copies
 * them into a Bundle when getArguments is called. The other three carry none, and two of them
 * delegate to MainNavGraphDirections so this screen reuses the shared global actions. Callers get
 * an object from a static method and may adjust it through chained setters before using it.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditFragment.EditMode;

import java.io.Serializable;
import java.util.HashMap;

public class SolarSettingsFragmentDirections {
  private SolarSettingsFragmentDirections() {
  }

  /**
   * editMode must be non-null or the constructor throws IllegalArgumentException; initialValue may
   * be null, and the null is still stored under its key so the receiving side finds the key
   * present.
   */
  @NonNull
  public static ToSolarSpecsEdit toSolarSpecsEdit(@NonNull EditMode editMode,
      @Nullable Double initialValue) {
    return new ToSolarSpecsEdit(editMode, initialValue);
  }

  /**
   * No arguments travel with this action, so the library's ActionOnlyNavDirections with an empty
   * argument set is enough.
   */
  @NonNull
  public static NavDirections toSolarSellBackRate() {
    return new ActionOnlyNavDirections(R.id.toSolarSellBackRate);
  }

  /**
   * The threshold is a primitive int, so this action cannot carry a null value; the constructor
   * boxes it into the argument map.
   */
  @NonNull
  public static ToSolarGridThreshold toSolarGridThreshold(int initialThreshold) {
    return new ToSolarGridThreshold(initialThreshold);
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  /**
   * Mutable argument holder for the specs-edit action; setters return this so calls can be
   * chained.
   */
  public static class ToSolarSpecsEdit implements NavDirections {
    /**
     * Raw map from argument name to value; the same names become the Bundle keys, so renaming a
     * key here would break the match with what the destination's args class reads.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are always written here, so the containsKey checks later in this class are true
     * for any instance built through the factory method.
     */
    private ToSolarSpecsEdit(@NonNull EditMode editMode, @Nullable Double initialValue) {
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editMode", editMode);
      this.arguments.put("initialValue", initialValue);
    }

    @NonNull
    public ToSolarSpecsEdit setEditMode(@NonNull EditMode editMode) {
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editMode", editMode);
      return this;
    }

    @NonNull
    public ToSolarSpecsEdit setInitialValue(@Nullable Double initialValue) {
      this.arguments.put("initialValue", initialValue);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so a setter called afterwards does not alter a Bundle
     * already returned.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("editMode")) {
        EditMode editMode = (EditMode) arguments.get("editMode");
        // The type test picks the Bundle slot: a Parcelable type or a null value goes through
        // putParcelable, otherwise a Serializable type goes through putSerializable, and any other
        // type fails at runtime.
        if (Parcelable.class.isAssignableFrom(EditMode.class) || editMode == null) {
          __result.putParcelable("editMode", Parcelable.class.cast(editMode));
        } else if (Serializable.class.isAssignableFrom(EditMode.class)) {
          __result.putSerializable("editMode", Serializable.class.cast(editMode));
        } else {
          throw new UnsupportedOperationException(EditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("initialValue")) {
        Double initialValue = (Double) arguments.get("initialValue");
        // Double is Serializable but not Parcelable, so a value such as 4.5 takes the
        // putSerializable branch, while null goes through putParcelable and leaves the key present
        // with a null value.
        if (Parcelable.class.isAssignableFrom(Double.class) || initialValue == null) {
          __result.putParcelable("initialValue", Parcelable.class.cast(initialValue));
        } else if (Serializable.class.isAssignableFrom(Double.class)) {
          __result.putSerializable("initialValue", Serializable.class.cast(initialValue));
        } else {
          throw new UnsupportedOperationException(Double.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toSolarSpecsEdit;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EditMode getEditMode() {
      return (EditMode) arguments.get("editMode");
    }

    @Nullable
    public Double getInitialValue() {
      return (Double) arguments.get("initialValue");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToSolarSpecsEdit that = (ToSolarSpecsEdit) object;
      // Key presence is compared before values, so two instances differ if only one has the key,
      // even when both getters return null.
      if (arguments.containsKey("editMode") != that.arguments.containsKey("editMode")) {
        return false;
      }
      if (getEditMode() != null ? !getEditMode().equals(that.getEditMode()) : that.getEditMode() != null) {
        return false;
      }
      if (arguments.containsKey("initialValue") != that.arguments.containsKey("initialValue")) {
        return false;
      }
      if (getInitialValue() != null ? !getInitialValue().equals(that.getInitialValue()) : that.getInitialValue() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses a 31-multiplier hash over the same fields that equals compares, so equal instances hash
     * alike; a null field counts as 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEditMode() != null ? getEditMode().hashCode() : 0);
      result = 31 * result + (getInitialValue() != null ? getInitialValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSolarSpecsEdit(actionId=" + getActionId() + "){"
          + "editMode=" + getEditMode()
          + ", initialValue=" + getInitialValue()
          + "}";
    }
  }

  public static class ToSolarGridThreshold implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSolarGridThreshold(int initialThreshold) {
      this.arguments.put("initialThreshold", initialThreshold);
    }

    @NonNull
    public ToSolarGridThreshold setInitialThreshold(int initialThreshold) {
      this.arguments.put("initialThreshold", initialThreshold);
      return this;
    }

    /**
     * Written with putInt, so the destination reads a primitive int under the same key.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("initialThreshold")) {
        int initialThreshold = (int) arguments.get("initialThreshold");
        __result.putInt("initialThreshold", initialThreshold);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toSolarGridThreshold;
    }

    /**
     * Unboxes the stored Integer; the constructor always fills the key, so instances built here
     * never meet a missing entry.
     */
    public int getInitialThreshold() {
      return (int) arguments.get("initialThreshold");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToSolarGridThreshold that = (ToSolarGridThreshold) object;
      if (arguments.containsKey("initialThreshold") != that.arguments.containsKey("initialThreshold")) {
        return false;
      }
      if (getInitialThreshold() != that.getInitialThreshold()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: with threshold 0, result becomes 31 after the first step and then 961 plus the
     * action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getInitialThreshold();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSolarGridThreshold(actionId=" + getActionId() + "){"
          + "initialThreshold=" + getInitialThreshold()
          + "}";
    }
  }
}
