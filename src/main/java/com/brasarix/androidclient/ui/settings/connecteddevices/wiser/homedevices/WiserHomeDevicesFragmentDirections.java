/*
 * Supplies the navigation actions that lead away from the home devices screen. Two of them are
 * taken directly from MainNavGraphDirections. toWebAuth builds a ToWebAuth action that carries a
 * required, non-null link string under the key "link" and resolves to R.id.toWebAuth. A navigator
 * reads getActionId and getArguments from the returned object to perform the move.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.util.HashMap;

public class WiserHomeDevicesFragmentDirections {
  private WiserHomeDevicesFragmentDirections() {
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @SuppressWarnings("unchecked")
  public static ToWebAuth toWebAuth(String link) {
    return new ToWebAuth(link);
  }

  @SuppressWarnings({
    "unchecked",
    "deprecation"
  })
  public static class ToWebAuth implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToWebAuth(String link) {
      // A null link is rejected at once, so through the constructor or setLink the stored link is
      // never null.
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
      Bundle __result = new Bundle();
      // The key is present from construction on, so the returned Bundle holds the link under
      // "link" for the destination to read.
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.toWebAuth;
    }

    @SuppressWarnings("unchecked")
    public String getLink() {
      return (String) arguments.get("link");
    }

    @Override
    @SuppressWarnings("unchecked")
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
      // The action id is fixed for this class, so in practice equality between two ToWebAuth
      // objects rests on the link alone.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      // Combines the link hash and the action id as 31 * (31 * 1 + linkHash) + actionId; a null
      // link counts as 0.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ToWebAuth(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + "}";
    }
  }
}
