/*
 * Reads and writes the two arguments of the solar specs edit screen: a required EditMode and a
 * Double that may be null but whose key must still be present. fromBundle and fromSavedStateHandle
 * validate incoming data into a private map, and toBundle and toSavedStateHandle write it back
 * under the same keys, so a round trip restores an equal instance. The nested Builder assembles or
 * copies a map and hands it to the private constructor, which copies it again, so later builder
 * changes never reach an already built object.
 */
package com.brasarix.androidclient.ui.devices.edit.solar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.androidclient.ui.devices.edit.solar.SolarSpecsEditFragment.EditMode;

import java.io.Serializable;
import java.util.HashMap;

public class SolarSpecsEditFragmentArgs implements NavArgs {
  /**
   * Keys match those written by the outgoing action in the settings directions, which is how
   * arguments passed on navigation reach this class.
   */
  private final HashMap arguments = new HashMap();

  private SolarSpecsEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SolarSpecsEditFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SolarSpecsEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SolarSpecsEditFragmentArgs __result = new SolarSpecsEditFragmentArgs();
    // The class loader is set before any read so that this app's argument classes can be rebuilt
    // when the Bundle is unparceled.
    bundle.setClassLoader(SolarSpecsEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("editMode")) {
      // Checked before reading, so an unsupported type fails with a clear message instead of a
      // cast error.
      if (!Parcelable.class.isAssignableFrom(EditMode.class) && !Serializable.class.isAssignableFrom(EditMode.class)) {
        throw new UnsupportedOperationException(EditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      EditMode editMode = (EditMode) bundle.get("editMode");
      // The key being present is not enough: a key holding null is rejected because editMode is
      // non-null.
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("editMode", editMode);
    } else {
      throw new IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue");
    }
    // initialValue has no default, so a missing key throws even though null is accepted; a Bundle
    // holding only editMode fails here, while one that maps initialValue to null passes.
    if (bundle.containsKey("initialValue")) {
      if (!Parcelable.class.isAssignableFrom(Double.class) && !Serializable.class.isAssignableFrom(Double.class)) {
        throw new UnsupportedOperationException(Double.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Double initialValue = (Double) bundle.get("initialValue");
      __result.arguments.put("initialValue", initialValue);
    } else {
      throw new IllegalArgumentException("Required argument \"initialValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SolarSpecsEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SolarSpecsEditFragmentArgs __result = new SolarSpecsEditFragmentArgs();
    // Mirrors fromBundle for a SavedStateHandle, applying the same required-key and non-null rules
    // but without the type check or the class loader step.
    if (savedStateHandle.contains("editMode")) {
      EditMode editMode = (EditMode) savedStateHandle.get("editMode");
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("editMode", editMode);
    } else {
      throw new IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("initialValue")) {
      Double initialValue = (Double) savedStateHandle.get("initialValue");
      __result.arguments.put("initialValue", initialValue);
    } else {
      throw new IllegalArgumentException("Required argument \"initialValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  /**
   * A null initialValue is written with putParcelable(null), which keeps the key so fromBundle
   * later accepts it; a value such as 12.0 goes through putSerializable because Double is
   * Serializable but not Parcelable.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("editMode")) {
      EditMode editMode = (EditMode) arguments.get("editMode");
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

  /**
   * Same branching as toBundle, but every branch ends in SavedStateHandle.set, so only the cast
   * and the exception path differ.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("editMode")) {
      EditMode editMode = (EditMode) arguments.get("editMode");
      if (Parcelable.class.isAssignableFrom(EditMode.class) || editMode == null) {
        __result.set("editMode", Parcelable.class.cast(editMode));
      } else if (Serializable.class.isAssignableFrom(EditMode.class)) {
        __result.set("editMode", Serializable.class.cast(editMode));
      } else {
        throw new UnsupportedOperationException(EditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("initialValue")) {
      Double initialValue = (Double) arguments.get("initialValue");
      if (Parcelable.class.isAssignableFrom(Double.class) || initialValue == null) {
        __result.set("initialValue", Parcelable.class.cast(initialValue));
      } else if (Serializable.class.isAssignableFrom(Double.class)) {
        __result.set("initialValue", Serializable.class.cast(initialValue));
      } else {
        throw new UnsupportedOperationException(Double.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Unlike the directions class, no action id takes part in equality, so two instances with equal
   * arguments are equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SolarSpecsEditFragmentArgs that = (SolarSpecsEditFragmentArgs) object;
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
    return true;
  }

  /**
   * Uses the same 31-multiplier scheme, with a null field counted as 0, keeping hashes consistent
   * with equals.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEditMode() != null ? getEditMode().hashCode() : 0);
    result = 31 * result + (getInitialValue() != null ? getInitialValue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SolarSpecsEditFragmentArgs{"
        + "editMode=" + getEditMode()
        + ", initialValue=" + getInitialValue()
        + "}";
  }

  /**
   * Mutable builder whose map is copied on build, so one builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's arguments, letting a caller change one value
     * and build a new instance.
     */
    public Builder(@NonNull SolarSpecsEditFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EditMode editMode, @Nullable Double initialValue) {
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editMode", editMode);
      this.arguments.put("initialValue", initialValue);
    }

    @NonNull
    public SolarSpecsEditFragmentArgs build() {
      SolarSpecsEditFragmentArgs result = new SolarSpecsEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEditMode(@NonNull EditMode editMode) {
      if (editMode == null) {
        throw new IllegalArgumentException("Argument \"editMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editMode", editMode);
      return this;
    }

    @NonNull
    public Builder setInitialValue(@Nullable Double initialValue) {
      this.arguments.put("initialValue", initialValue);
      return this;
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
  }
}
