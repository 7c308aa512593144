/*
 * Holds a destination's two arguments in a raw key-value map: a required String under "link" and
 * an optional boolean under "addBackButton". fromBundle and fromSavedStateHandle read them in.
 * Both throw IllegalArgumentException when link is missing or null, and both default addBackButton
 * to false. toBundle and toSavedStateHandle write the values back under the same keys. Builder
 * starts from a link or from a copy of an existing instance, and build copies its map into a new
 * instance, so later builder changes do not reach instances already built.
 */
package com.brasarix.androidclient;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LearnNavGraphArgs implements NavArgs {
  /**
   * Values are a String and a boxed Boolean; the map is raw, so every read casts the stored object
   * back.
   */
  private final HashMap arguments = new HashMap();

  private LearnNavGraphArgs() {
  }

  /**
   * putAll copies the entries, so the builder's map and this one stay separate after build.
   */
  private LearnNavGraphArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LearnNavGraphArgs fromBundle(@NonNull Bundle bundle) {
    LearnNavGraphArgs __result = new LearnNavGraphArgs();
    // The class loader is set before any get so the bundle can rebuild stored values with this
    // app's classes.
    bundle.setClassLoader(LearnNavGraphArgs.class.getClassLoader());
    if (bundle.containsKey("link")) {
      String link;
      // String implements Serializable, so this test passes and the exception branch is not
      // reached for this key.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        link = (String) bundle.get("link");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected the same way as a missing key, which keeps getLink
      // non-null for instances made here.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("addBackButton")) {
      boolean addBackButton = bundle.getBoolean("addBackButton");
      __result.arguments.put("addBackButton", addBackButton);
    } else {
      // The default means the map always holds addBackButton when this method returns.
      __result.arguments.put("addBackButton", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LearnNavGraphArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    LearnNavGraphArgs __result = new LearnNavGraphArgs();
    if (savedStateHandle.contains("link")) {
      String link;
      // The handle returns the stored object as is, so a non-String value under "link" fails this
      // cast with ClassCastException.
      link = (String) savedStateHandle.get("link");
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("addBackButton")) {
      boolean addBackButton;
      // The cast unboxes a Boolean, so a null stored under this key throws NullPointerException
      // here.
      addBackButton = (boolean) savedStateHandle.get("addBackButton");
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
    return (boolean) arguments.get("addBackButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      // String is not Parcelable, so a non-null link fails the first test and goes through
      // putSerializable; only a null link takes the putParcelable path.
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
      // Writing false for a missing key means a reader of the bundle always finds addBackButton.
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
      // Chooses the type to store the same way as toBundle, but stores into a SavedStateHandle.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LearnNavGraphArgs that = (LearnNavGraphArgs) object;
    // Presence is compared before value. For example, an instance holding link "a" and one without
    // link differ here.
    if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
      return false;
    }
    // Compares link in a null-safe way: two null links count as equal.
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
    // Example: a null link with addBackButton true gives 31*1+0 = 31, then 31*31+1 = 962.
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    result = 31 * result + (getAddBackButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LearnNavGraphArgs{"
        + "link=" + getLink()
        + ", addBackButton=" + getAddBackButton()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the given instance, including addBackButton, so build yields an equal
     * instance unless a setter changes it.
     */
    public Builder(@NonNull LearnNavGraphArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String link) {
      // The check runs at run time because @NonNull alone does not stop a null being passed.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @NonNull
    public LearnNavGraphArgs build() {
      // build can be called more than once; each call copies the map as it stands at that moment.
      LearnNavGraphArgs result = new LearnNavGraphArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public LearnNavGraphArgs.Builder setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    public LearnNavGraphArgs.Builder setAddBackButton(boolean addBackButton) {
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
