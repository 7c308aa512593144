/*
 * Provides the navigation actions available from the Ecobee thermostat screen. toWebAuth builds a
 * ToWebAuth carrying a required non-null link string, and the two global actions delegate to
 * MainNavGraphDirections. ToWebAuth pairs the action id R.id.toWebAuth with its arguments; the
 * navigation component reads them through getActionId and getArguments.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ecobee;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.util.HashMap;

public class EcobeeThermostatFragmentDirections {
  private EcobeeThermostatFragmentDirections() {
  }

  public static ToWebAuth toWebAuth(String link) {
    return new ToWebAuth(link);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToWebAuth implements NavDirections {
    /**
     * Both the constructor and setLink reject null, so this map always holds the key "link" with a
     * non-null String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToWebAuth(String link) {
      // Rejecting null here makes the error appear when the action is built, not later when
      // navigating.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @SuppressWarnings("unchecked")
    public ToWebAuth setLink(String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so changes the caller makes to it do not affect this
      // object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toWebAuth;
    }

    @SuppressWarnings("unchecked")
    public String getLink() {
      return (String) arguments.get("link");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWebAuth that = (ToWebAuth) object;
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      // The action id is the same for every ToWebAuth, so in practice two instances are equal
      // exactly when their links are equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      // For a link whose hash is h, the result is 31*(31+h) + the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWebAuth(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + "}";
    }
  }
}
