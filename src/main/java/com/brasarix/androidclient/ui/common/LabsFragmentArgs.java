/*
 * Carries the labs screen's arguments: a required "link" string and an optional "addBackButton"
 * flag that defaults to false. fromBundle and fromSavedStateHandle reject a missing or null link
 * with IllegalArgumentException and store false when the flag key is absent, so every instance
 * they return holds both keys. toBundle and toSavedStateHandle write the same keys back, storing a
 * non-null link as a Serializable, and the two readers can read that output again.
 */
package com.brasarix.androidclient.ui.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LabsFragmentArgs implements NavArgs {
  /**
   * Keys are "link" and "addBackButton"; the flag is stored as a boxed Boolean, which
   * getAddBackButton unboxes.
   */
  private final HashMap arguments = new HashMap();

  private LabsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LabsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LabsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LabsFragmentArgs __result = new LabsFragmentArgs();
    // Set before the first read, because a Bundle unpacks its contents on first access.
    bundle.setClassLoader(LabsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("link")) {
      String link;
      // String is Serializable but not Parcelable, so this condition holds and the else branch is
      // never taken; the value is read with the untyped get and then cast.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        link = (String) bundle.get("link");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    // Optional flag: for example, a Bundle that holds only a link yields addBackButton=false.
    if (bundle.containsKey("addBackButton")) {
      boolean addBackButton;
      addBackButton = bundle.getBoolean("addBackButton");
      __result.arguments.put("addBackButton", addBackButton);
    } else {
      __result.arguments.put("addBackButton", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LabsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LabsFragmentArgs __result = new LabsFragmentArgs();
    if (savedStateHandle.contains("link")) {
      String link;
      link = savedStateHandle.get("link");
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    // Uses the same default as fromBundle: the flag is false unless the handle holds the key.
    if (savedStateHandle.contains("addBackButton")) {
      boolean addBackButton;
      addBackButton = savedStateHandle.get("addBackButton");
      __result.arguments.put("addBackButton", addBackButton);
    } else {
      __result.arguments.put("addBackButton", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLink() {
    return (String) arguments.get("link");
  }

  @SuppressWarnings("unchecked")
  public boolean getAddBackButton() {
    // Unboxes the Boolean that a reader or a Builder setter stored.
    return (boolean) arguments.get("addBackButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      // Chooses how the link is stored: a non-null String takes the putSerializable branch, and
      // only a null link takes the putParcelable branch.
      if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
        __result.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("link", (Serializable) Serializable.class.cast(link));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Writes false when the flag was never stored, matching the default the readers apply.
    if (arguments.containsKey("addBackButton")) {
      boolean addBackButton = (boolean) arguments.get("addBackButton");
      __result.putBoolean("addBackButton", addBackButton);
    } else {
      __result.putBoolean("addBackButton", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      // Makes the same branch choice as toBundle, using the handle's set method.
      if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
        __result.set("link", (Parcelable) Parcelable.class.cast(link));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("link", (Serializable) Serializable.class.cast(link));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("addBackButton")) {
      boolean addBackButton = (boolean) arguments.get("addBackButton");
      __result.set("addBackButton", addBackButton);
    } else {
      __result.set("addBackButton", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "RedundantIfStatement"})
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LabsFragmentArgs that = (LabsFragmentArgs) object;
    // Compares key presence before values, so a missing flag and a stored false make two instances
    // unequal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    // Adds 1 for true and 0 for false in int arithmetic, which wraps on overflow; for a link hash
    // h and flag true, the result is 31*(31+h)+1.
    result = 31 * result + (getAddBackButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LabsFragmentArgs{"
        + "link=" + getLink()
        + ", addBackButton=" + getAddBackButton()
        + "}";
  }

  /**
   * Stages argument values: the link constructor stores only the link, and setAddBackButton adds
   * the flag.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LabsFragmentArgs original) {
      // Copies every entry of the original, so whether the flag key is present carries over.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LabsFragmentArgs build() {
      // The built instance gets its own copy of the map, so later setter calls on this Builder do
      // not affect it.
      LabsFragmentArgs result = new LabsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    public Builder setAddBackButton(boolean addBackButton) {
      // No null check is needed, because the parameter is a primitive boolean.
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      return (boolean) arguments.get("addBackButton");
    }
  }
}
