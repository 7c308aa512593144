/*
 * Holds the navigation arguments for the supersede-identify screen: a required
 * SenseNavBar.ActionBack under "action" and an optional boolean "isOtherChecked" that defaults to
 * false. Values live in an untyped HashMap keyed by argument name; fromBundle and
 * fromSavedStateHandle fill it from incoming state, toBundle and toSavedStateHandle write it back
 * out, and Builder assembles new arguments or copies existing ones. Both readers throw
 * IllegalArgumentException when "action" is absent or null, so an instance read from state carries
 * an action and an isOtherChecked value.
 */
package com.brasarix.androidclient.ui.devices.edit.connected;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.theme.legacy.controls.SenseNavBar;

import java.io.Serializable;
import java.util.HashMap;

public class SupersedeIdentifyFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "action" and "isOtherChecked"; the boolean is stored boxed, so the
   * getters unbox it with a cast.
   */
  private final HashMap arguments = new HashMap();

  private SupersedeIdentifyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SupersedeIdentifyFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that passed this map do not change
    // the built instance.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SupersedeIdentifyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SupersedeIdentifyFragmentArgs __result = new SupersedeIdentifyFragmentArgs();
    // The bundle needs the app's class loader to unparcel the ActionBack value stored under
    // "action".
    bundle.setClassLoader(SupersedeIdentifyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("action")) {
      // This test depends only on the declared type, so it gives the same answer on every call; if
      // ActionBack were neither Parcelable nor Serializable, every call would throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SenseNavBar.ActionBack.class) || Serializable.class.isAssignableFrom(SenseNavBar.ActionBack.class)) {
        SenseNavBar.ActionBack action = (SenseNavBar.ActionBack) bundle.get("action");
        if (action == null) {
          throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("action", action);
      } else {
        throw new UnsupportedOperationException(SenseNavBar.ActionBack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isOtherChecked")) {
      boolean isOtherChecked = bundle.getBoolean("isOtherChecked");
      __result.arguments.put("isOtherChecked", isOtherChecked);
    } else {
      // A bundle holding only "action" yields isOtherChecked false.
      __result.arguments.put("isOtherChecked", false);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  public static SupersedeIdentifyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SupersedeIdentifyFragmentArgs __result = new SupersedeIdentifyFragmentArgs();
    if (savedStateHandle.contains("action")) {
      SenseNavBar.ActionBack action = savedStateHandle.get("action");
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("action", action);
    } else {
      throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isOtherChecked")) {
      // The cast unboxes, so a null stored under this key throws NullPointerException.
      boolean isOtherChecked = (Boolean) savedStateHandle.get("isOtherChecked");
      __result.arguments.put("isOtherChecked", isOtherChecked);
    } else {
      __result.arguments.put("isOtherChecked", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SenseNavBar.ActionBack getAction() {
    return (SenseNavBar.ActionBack) arguments.get("action");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOtherChecked() {
    return (boolean) arguments.get("isOtherChecked");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("action")) {
      SenseNavBar.ActionBack action = (SenseNavBar.ActionBack) arguments.get("action");
      // Parcelable is tried first; a null action also takes this branch, where casting null
      // succeeds and putParcelable stores null.
      if (Parcelable.class.isAssignableFrom(SenseNavBar.ActionBack.class) || action == null) {
        __result.putParcelable("action", (Parcelable) Parcelable.class.cast(action));
      } else if (Serializable.class.isAssignableFrom(SenseNavBar.ActionBack.class)) {
        __result.putSerializable("action", (Serializable) Serializable.class.cast(action));
      } else {
        throw new UnsupportedOperationException(SenseNavBar.ActionBack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isOtherChecked")) {
      boolean isOtherChecked = (boolean) arguments.get("isOtherChecked");
      __result.putBoolean("isOtherChecked", isOtherChecked);
    } else {
      // Writes false when the key is absent, so a reader such as fromBundle always finds a value.
      __result.putBoolean("isOtherChecked", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(Build.VERSION_CODES.M)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("action")) {
      SenseNavBar.ActionBack action = (SenseNavBar.ActionBack) arguments.get("action");
      if (Parcelable.class.isAssignableFrom(SenseNavBar.ActionBack.class) || action == null) {
        __result.set("action", (Parcelable) Parcelable.class.cast(action));
      } else if (Serializable.class.isAssignableFrom(SenseNavBar.ActionBack.class)) {
        __result.set("action", (Serializable) Serializable.class.cast(action));
      } else {
        throw new UnsupportedOperationException(SenseNavBar.ActionBack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isOtherChecked")) {
      // Boxed because SavedStateHandle stores objects rather than primitives.
      Boolean isOtherChecked = (boolean) arguments.get("isOtherChecked");
      __result.set("isOtherChecked", isOtherChecked);
    } else {
      __result.set("isOtherChecked", false);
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
    SupersedeIdentifyFragmentArgs that = (SupersedeIdentifyFragmentArgs) object;
    // Key presence is compared before values, so two instances match only if both hold the same
    // keys with equal values.
    if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
      return false;
    }
    if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
      return false;
    }
    if (arguments.containsKey("isOtherChecked") != that.arguments.containsKey("isOtherChecked")) {
      return false;
    }
    if (getIsOtherChecked() != that.getIsOtherChecked()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With action hash h and isOtherChecked true: result = 31*1 + h = 31 + h, then 31*(31 + h) + 1
    // = 962 + 31h; equal arguments therefore give equal hashes, consistent with equals.
    result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
    result = 31 * result + (getIsOtherChecked() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SupersedeIdentifyFragmentArgs{"
        + "action=" + getAction()
        + ", isOtherChecked=" + getIsOtherChecked()
        + "}";
  }

  /**
   * Builder(original) starts from a copy of both entries; Builder(action) starts with only
   * "action" and leaves isOtherChecked absent until setIsOtherChecked is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SupersedeIdentifyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull SenseNavBar.ActionBack action) {
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
    }

    @NonNull
    public SupersedeIdentifyFragmentArgs build() {
      // The constructor copies this map, so the Builder can keep being changed and reused after
      // build.
      SupersedeIdentifyFragmentArgs result = new SupersedeIdentifyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAction(@NonNull SenseNavBar.ActionBack action) {
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("action", action);
      return this;
    }

    @NonNull
    public Builder setIsOtherChecked(boolean isOtherChecked) {
      // Overwrites any value copied from an original instance.
      this.arguments.put("isOtherChecked", isOtherChecked);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SenseNavBar.ActionBack getAction() {
      return (SenseNavBar.ActionBack) arguments.get("action");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOtherChecked() {
      // Call only after isOtherChecked is in the map, through Builder(original) or
      // setIsOtherChecked; otherwise unboxing null throws NullPointerException.
      return (boolean) arguments.get("isOtherChecked");
    }
  }
}
