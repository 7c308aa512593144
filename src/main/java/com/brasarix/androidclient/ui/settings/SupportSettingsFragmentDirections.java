/*
 * Describes the navigation actions out of the support settings screen. Install instructions is a
 * plain action id, and the two global actions delegate to MainNavGraphDirections. ToLearn and
 * ToWalkthrough carry arguments. Each keeps its values in a HashMap keyed by argument name, offers
 * chained setters and builds a Bundle in getArguments. Their equals and hashCode depend on which
 * arguments are present, their values and the action id. ToLearn rejects a null link both at
 * construction and in its setter.
 */
package com.brasarix.androidclient.ui.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.io.Serializable;
import java.util.HashMap;

public class SupportSettingsFragmentDirections {
  private SupportSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toInstallInstructions() {
    return new ActionOnlyNavDirections(R.id.toInstallInstructions);
  }

  /**
   * link is required and must be non-null. addBackButton is optional, set afterwards on the
   * returned object, and defaults to false.
   */
  @NonNull
  public static ToLearn toLearn(@NonNull String link) {
    return new ToLearn(link);
  }

  /**
   * enteredFromSettings is required, so it is stored as soon as the object is built.
   */
  @NonNull
  public static ToWalkthrough toWalkthrough(boolean enteredFromSettings) {
    return new ToWalkthrough(enteredFromSettings);
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToWalkthrough implements NavDirections {
    /**
     * Always holds enteredFromSettings, because the constructor stores it and the setter only
     * overwrites it.
     */
    private final HashMap arguments = new HashMap();

    private ToWalkthrough(boolean enteredFromSettings) {
      this.arguments.put("enteredFromSettings", enteredFromSettings);
    }

    @NonNull
    public ToWalkthrough setEnteredFromSettings(boolean enteredFromSettings) {
      this.arguments.put("enteredFromSettings", enteredFromSettings);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is only written when present, but because the constructor always stores it, the
      // Bundle always contains it and no default branch is needed.
      if (arguments.containsKey("enteredFromSettings")) {
        boolean enteredFromSettings = (boolean) arguments.get("enteredFromSettings");
        __result.putBoolean("enteredFromSettings", enteredFromSettings);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toWalkthrough;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnteredFromSettings() {
      // Unboxes the stored Boolean. The key is guaranteed to exist by the constructor.
      return (boolean) arguments.get("enteredFromSettings");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWalkthrough that = (ToWalkthrough) object;
      // Presence is compared first, then the value, then the action id, the same order the other
      // directions classes use.
      if (arguments.containsKey("enteredFromSettings") != that.arguments.containsKey("enteredFromSettings")) {
        return false;
      }
      if (getEnteredFromSettings() != that.getEnteredFromSettings()) {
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
      // false adds 0, so for example false gives 31*(31+0)+actionId = 961 + actionId.
      result = 31 * result + (getEnteredFromSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWalkthrough(actionId=" + getActionId() + "){"
          + "enteredFromSettings=" + getEnteredFromSettings()
          + "}";
    }
  }

  public static class ToLearn implements NavDirections {
    /**
     * Holds link from construction onward; addBackButton appears only after setAddBackButton is
     * called.
     */
    private final HashMap arguments = new HashMap();

    private ToLearn(@NonNull String link) {
      // Checked at runtime because @NonNull is only an annotation and does not stop a Java caller
      // from passing null.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @NonNull
    public ToLearn setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @NonNull
    public ToLearn setAddBackButton(boolean addBackButton) {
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
        // link is never null here, because both the constructor and the setter reject null. String
        // is not Parcelable, so the Serializable branch is the one taken, and String implements
        // Serializable.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __result.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("link", (Serializable) link);
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) arguments.get("addBackButton");
        __result.putBoolean("addBackButton", addBackButton);
      } else {
        // An unset addBackButton is written as false, so the destination always sees the key.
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
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      // Returns false when the flag is unset, matching the default that getArguments writes.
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
      // An unset addBackButton and one explicitly set to false make two objects unequal, even
      // though both getters return false.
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
      // Example: link "a" (hash 97) with addBackButton true gives 31*(31*(31+97)+1)+actionId =
      // 123039 + actionId.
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
}
