/*
 * Builds the navigation actions that lead away from the carbon intensity screen, each as a
 * NavDirections with an R.id action id and an argument Bundle. Two actions come unchanged from
 * MainNavGraphDirections and take no arguments. ToLearn and ToPortraitLockActivity keep their
 * arguments in a HashMap keyed by argument name. They fill that map through a private constructor
 * and chained setters, and copy it into a new Bundle on each getArguments call. Their equals,
 * hashCode and toString all read through the getters.
 */
package com.brasarix.androidclient.ui.dashboard.carbon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.io.Serializable;
import java.util.HashMap;

public class CarbonIntensityFragmentDirections {
  private CarbonIntensityFragmentDirections() {
  }

  /**
   * Reuses the shared action from MainNavGraphDirections, so this screen reaches that destination
   * through the same action as the others.
   */
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  /**
   * The link is required: a null value throws IllegalArgumentException here, before any directions
   * object exists.
   */
  public static ToLearn toLearn(String link) {
    return new ToLearn(link);
  }

  public static ToPortraitLockActivity toPortraitLockActivity(int startDestId) {
    return new ToPortraitLockActivity(startDestId);
  }

  public static class ToLearn implements NavDirections {
    /**
     * A raw map from argument name to value, whose names double as the Bundle keys written by
     * getArguments. The constructor always puts link, so every instance has that key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToLearn(String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @SuppressWarnings("unchecked")
    public ToLearn setLink(String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToLearn setAddBackButton(boolean addBackButton) {
      this.arguments.put("addBackButton", addBackButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        // String is Serializable but not Parcelable, so a non-null link takes the putSerializable
        // branch. The null case here cannot arise, because the constructor and setLink both reject
        // null.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __outBundle.putParcelable("link", (Parcelable) Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __outBundle.putSerializable("link", (Serializable) Serializable.class.cast(link));
        }
        else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("addBackButton")) {
        boolean addBackButton = (boolean) arguments.get("addBackButton");
        __outBundle.putBoolean("addBackButton", addBackButton);
      } else {
        // A missing flag is written as false, so the destination always receives the key.
        __outBundle.putBoolean("addBackButton", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toLearn;
    }

    @SuppressWarnings("unchecked")
    public String getLink() {
      return (String) arguments.get("link");
    }

    /**
     * Returns false if setAddBackButton was never called, as getArguments does. equals, hashCode
     * and toString call this getter too.
     */
    @SuppressWarnings("unchecked")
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
      // Key presence is checked before values, so an entry never set and one set to false are told
      // apart. Comparing getAddBackButton alone would report false for both.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With link hash h and b as 1 or 0 for the flag, the result is ((31 + h) * 31 + b) * 31 +
      // actionId, wrapping on int overflow. Equal objects get equal hashes, because the same
      // getters feed both methods.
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

  public static class ToPortraitLockActivity implements NavDirections {
    /**
     * startDestId is always present from the constructor. startArgsBundle stays absent until
     * setStartArgsBundle runs.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPortraitLockActivity(int startDestId) {
      this.arguments.put("startDestId", startDestId);
    }

    @SuppressWarnings("unchecked")
    public ToPortraitLockActivity setStartDestId(int startDestId) {
      this.arguments.put("startDestId", startDestId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToPortraitLockActivity setStartArgsBundle(Bundle startArgsBundle) {
      // Accepts null and stores it as a present entry. equals tells that apart from a bundle that
      // was never set.
      this.arguments.put("startArgsBundle", startArgsBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("startDestId")) {
        int startDestId = (int) arguments.get("startDestId");
        __outBundle.putInt("startDestId", startDestId);
      }
      if (arguments.containsKey("startArgsBundle")) {
        Bundle startArgsBundle = (Bundle) arguments.get("startArgsBundle");
        // Bundle implements Parcelable, so this branch is taken both for a real bundle and for a
        // stored null.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || startArgsBundle == null) {
          __outBundle.putParcelable("startArgsBundle", (Parcelable) Parcelable.class.cast(startArgsBundle));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __outBundle.putSerializable("startArgsBundle", (Serializable) Serializable.class.cast(startArgsBundle));
        }
        else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no bundle was set the key is still written, holding null, so the receiver always
        // finds startArgsBundle.
        __outBundle.putSerializable("startArgsBundle", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toPortraitLockActivity;
    }

    @SuppressWarnings("unchecked")
    public int getStartDestId() {
      // Unboxing works because the constructor always stores this key; a missing key would make
      // this throw NullPointerException.
      return (int) arguments.get("startDestId");
    }

    @SuppressWarnings("unchecked")
    public Bundle getStartArgsBundle() {
      // Returns null both when no bundle was set and when null was set explicitly.
      return (Bundle) arguments.get("startArgsBundle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPortraitLockActivity that = (ToPortraitLockActivity) object;
      if (arguments.containsKey("startDestId") != that.arguments.containsKey("startDestId")) {
        return false;
      }
      if (getStartDestId() != that.getStartDestId()) {
        return false;
      }
      if (arguments.containsKey("startArgsBundle") != that.arguments.containsKey("startArgsBundle")) {
        return false;
      }
      if (getStartArgsBundle() != null ? !getStartArgsBundle().equals(that.getStartArgsBundle()) : that.getStartArgsBundle() != null) {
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
      // Computes ((31 + startDestId) * 31 + bundleHash) * 31 + actionId, with bundleHash 0 for
      // null. For example, startDestId 2 and a null bundle give 33 * 31 * 31 = 31713, plus the
      // action id.
      result = 31 * result + getStartDestId();
      result = 31 * result + (getStartArgsBundle() != null ? getStartArgsBundle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPortraitLockActivity(actionId=" + getActionId() + "){"
          + "startDestId=" + getStartDestId()
          + ", startArgsBundle=" + getStartArgsBundle()
          + "}";
    }
  }
}
