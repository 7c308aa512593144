/*
 * Builds the outgoing navigation actions of the labs screen. toLabs and toLearn return typed
 * actions that carry a required "link" and an optional "addBackButton" flag, which getArguments
 * packs into a Bundle when called. The other two methods forward to MainNavGraphDirections for
 * actions that apply across the whole graph. ToLabs and ToLearn differ only in the action id they
 * report, and their Bundles use the same keys and the same false default that LabsFragmentArgs
 * reads.
 */
package com.brasarix.androidclient.ui.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.io.Serializable;
import java.util.HashMap;

public class LabsFragmentDirections {
  private LabsFragmentDirections() {
  }

  @NonNull
  public static ToLabs toLabs(@NonNull String link) {
    return new ToLabs(link);
  }

  @NonNull
  public static ToLearn toLearn(@NonNull String link) {
    return new ToLearn(link);
  }

  /**
   * Delegates to the graph-wide actions, so code on this screen can also reach them through this
   * class.
   */
  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToLabs implements NavDirections {
    /**
     * Holds only the link at first; the flag key is added only if setAddBackButton is called.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toLabs, which passes the link through this null check.
     */
    private ToLabs(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    /**
     * Setters return this so calls can be chained, for example toLabs(url).setAddBackButton(true).
     */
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
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A non-null link takes the putSerializable branch, because String is Serializable and not
      // Parcelable.
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __result.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("link", (Serializable) Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Always writes the flag, false by default, so the Bundle holds the key even when no setter
      // ran.
      if (arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) arguments.get("addBackButton");
        __result.putBoolean("addBackButton", addBackButton);
      } else {
        __result.putBoolean("addBackButton", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of this action in the navigation graph; it is the only thing that tells this class
      // apart from ToLearn, whose arguments are identical.
      return R.id.toLabs;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      // Returns false, as getArguments writes, when setAddBackButton was never called.
      if (!arguments.containsKey("addBackButton")) {
        return false;
      }
      return (boolean) arguments.get("addBackButton");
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
      ToLabs that = (ToLabs) object;
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      // Key presence is compared before the value, so a flag that was never set and an explicit
      // false make two actions unequal, even though getAddBackButton returns false for both.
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
      // Adds the action id as the third term; for a link hash h, flag false and id a, the result
      // is 31*(31*(31+h)+0)+a, in wrapping int arithmetic.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action name and id first, so printed actions can be told apart.
      return "ToLabs(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", addBackButton=" + getAddBackButton()
          + "}";
    }
  }

  /**
   * Handles its arguments the same way as ToLabs; only getActionId differs, returning
   * R.id.toLearn.
   */
  public static class ToLearn implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToLearn(@NonNull String link) {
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
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __result.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("link", (Serializable) Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Writes false when the flag was never set, matching the default that LabsFragmentArgs
      // applies when reading.
      if (arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) arguments.get("addBackButton");
        __result.putBoolean("addBackButton", addBackButton);
      } else {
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
      // Returns false, as getArguments writes, when setAddBackButton was never called.
      if (!arguments.containsKey("addBackButton")) {
        return false;
      }
      return (boolean) arguments.get("addBackButton");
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
      ToLearn that = (ToLearn) object;
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      // As in ToLabs, a flag that was never set and an explicit false compare unequal.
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
      // The id term usually gives a ToLearn and a ToLabs with the same arguments different hashes,
      // and equals tells them apart by class in any case.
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
