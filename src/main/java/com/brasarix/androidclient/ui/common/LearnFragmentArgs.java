/*
 * Holds the arguments for a LearnFragment destination in a map keyed by argument name: a required,
 * non-null String "link" and an optional boolean "addBackButton". fromBundle and
 * fromSavedStateHandle read and check incoming state, throwing IllegalArgumentException when link
 * is absent or null and storing false when addBackButton is absent. toBundle and
 * toSavedStateHandle write the map back out under the same keys. Builder starts from a link or
 * from a copy of another instance, and build copies its entries into a new instance.
 */
package com.brasarix.androidclient.ui.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class LearnFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. The only keys used are "link" and "addBackButton".
   */
  private final HashMap arguments = new HashMap();

  private LearnFragmentArgs() {
  }

  private LearnFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LearnFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LearnFragmentArgs __result = new LearnFragmentArgs();
    // Gives the Bundle this class's loader, so unparcelled values can be resolved before
    // containsKey and get read them.
    bundle.setClassLoader(LearnFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("link")) {
      String link;
      // String implements Serializable, so this check always passes for String and link is read
      // with bundle.get. The exception branch is not reached.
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
    // A missing addBackButton falls back to false, while a missing link throws. For example, a
    // bundle holding only link "x" gives getLink() "x" and getAddBackButton() false.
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
  public static LearnFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LearnFragmentArgs __result = new LearnFragmentArgs();
    // Follows the same rules as fromBundle, but reads values from the handle without the
    // Parcelable or Serializable type check.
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
    if (savedStateHandle.contains("addBackButton")) {
      boolean addBackButton;
      addBackButton = savedStateHandle.get("addBackButton");
      __result.arguments.put("addBackButton", addBackButton);
    } else {
      __result.arguments.put("addBackButton", false);
    }
    return __result;
  }

  @NonNull
  public String getLink() {
    return (String) arguments.get("link");
  }

  @SuppressWarnings("unchecked")
  public boolean getAddBackButton() {
    // Unboxes the stored Boolean. Both factory methods store a value for this key on every path,
    // so instances they return can be read here.
    return (boolean) arguments.get("addBackButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      // String does not implement Parcelable, so for a non-null link this condition is false and
      // the Serializable branch stores it. Only a null link takes the putParcelable path.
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
      // Writes false when the key is absent, so the produced bundle always contains addBackButton.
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
      // Takes the same branch choice as toBundle: a non-null link goes through the Serializable
      // cast.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LearnFragmentArgs that = (LearnFragmentArgs) object;
    // Checks whether each key is present before comparing values. Two instances are unequal if one
    // holds a key the other lacks.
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
    // Folds the same two fields that equals compares, so equal instances get equal hashes. For
    // example, link "a" (hash 97) with addBackButton true gives 31*(31*1+97)+1 = 3969.
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    result = 31 * result + (getAddBackButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LearnFragmentArgs{"
        + "link=" + getLink()
        + ", addBackButton=" + getAddBackButton()
        + "}";
  }

  /**
   * Mutable staging map for arguments. The copy constructor copies the original's entries, so
   * edits to the builder leave the original unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LearnFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Needs link up front because link has no default. addBackButton stays unset until
     * setAddBackButton is called.
     */
    public Builder(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @NonNull
    public LearnFragmentArgs build() {
      // The private constructor copies the builder's entries, so the built instance does not share
      // its map with the builder.
      LearnFragmentArgs result = new LearnFragmentArgs(arguments);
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
