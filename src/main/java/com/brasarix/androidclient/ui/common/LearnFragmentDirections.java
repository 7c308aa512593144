/*
 * Supplies NavDirections for leaving the learn screen. toLearn creates a ToLearn action that
 * carries a required link and an optional addBackButton flag. The other two factories return the
 * actions built by LearnNavGraphDirections. ToLearn keeps its arguments in a map, turns them into
 * a Bundle through getArguments for the navigation library, and reports R.id.toLearn as its action
 * id.
 */
package com.brasarix.androidclient.ui.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.LearnNavGraphDirections;
import com.brasarix.androidclient.R;

import java.io.Serializable;
import java.util.HashMap;

public class LearnFragmentDirections {
  private LearnFragmentDirections() {
  }

  @NonNull
  public static ToLearn toLearn(@NonNull String link) {
    return new ToLearn(link);
  }

  /**
   * Returns whatever LearnNavGraphDirections builds and adds no arguments here.
   */
  @NonNull
  public static NavDirections globalElectricityInfo() {
    return LearnNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return LearnNavGraphDirections.toNotificationPermission();
  }

  public static class ToLearn implements NavDirections {
    /**
     * Holds "link" from construction onward. It holds "addBackButton" only after setAddBackButton
     * has been called.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from LearnFragmentDirections.toLearn. A null link is
     * rejected before anything is stored.
     */
    private ToLearn(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    /**
     * Replaces the stored link and returns this, so setters can be chained after toLearn.
     */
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

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        // String is not Parcelable, so a non-null link is written with putSerializable. The
        // putParcelable branch is taken only when link is null.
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
        // Puts false in the bundle when setAddBackButton was never called, matching what
        // getAddBackButton returns.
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

    /**
     * Returns false when setAddBackButton was never called, because the constructor stores only
     * "link". equals, hashCode and toString call this getter as well.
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
      // Also compares action ids, so a different NavDirections type with the same arguments would
      // still fail the class check above it first.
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
      // Folds in the action id after the two arguments. For example, link "a" with addBackButton
      // false gives 31*(31*1+97)+0 = 3968, and the result is then 31*3968 plus R.id.toLearn.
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
