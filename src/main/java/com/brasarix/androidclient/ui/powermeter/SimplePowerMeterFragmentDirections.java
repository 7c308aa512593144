/*
 * Builds the navigation action from the simple power meter screen to the learn destination,
 * carrying a required link and an optional back-button flag. toLearn creates a ToLearn, and its
 * setters update an argument map. getArguments turns that map into the Bundle the navigation
 * library reads, and getActionId names the action.
 */
package com.brasarix.androidclient.ui.powermeter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.R;

import java.io.Serializable;
import java.util.HashMap;

public class SimplePowerMeterFragmentDirections {
  /**
   * Private, so instances come only from the static toLearn factory.
   */
  private SimplePowerMeterFragmentDirections() {
  }

  public static ToLearn toLearn(String link) {
    return new ToLearn(link);
  }

  @SuppressWarnings("unused")
  public static class ToLearn implements NavDirections {
    /**
     * Keyed by argument name. A key appears only after it has been set, and equals depends on that
     * presence.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null, so the link key holds a non-null String from construction onward.
     */
    private ToLearn(String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    public ToLearn setLink(String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    /**
     * Stores the flag boxed in the map. Until this is called, getAddBackButton and getArguments
     * fall back to false.
     */
    public ToLearn setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        // String is not Parcelable and the link here is non-null. A link such as "x" therefore
        // takes the Serializable branch and is stored with putSerializable.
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
        // An unset flag is written as false, so the destination always finds the key.
        __result.putBoolean("addBackButton", false);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getActionId() {
      return R.id.toLearn;
    }

    @SuppressWarnings("unchecked")
    public String getLink() {
      return (String) arguments.get("link");
    }

    public boolean getAddBackButton() {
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
      // Compares presence as well as value. A ToLearn whose flag was set to false differs from one
      // never given the flag, even though both report false.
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
      // Computes 31*(31*(31+linkHash)+flag)+actionId, with flag as 1 or 0. Key presence is left
      // out, which still gives equal objects equal hashes.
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
}
