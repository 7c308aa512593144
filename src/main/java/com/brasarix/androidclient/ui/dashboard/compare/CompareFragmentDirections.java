/*
 * Builds the navigation actions that leave the compare screen. toLearn returns a ToLearn direction
 * that carries a required non-null link and an optional addBackButton flag, which getArguments
 * turns into a Bundle. The other two actions delegate to MainNavGraphDirections. ToLearn's equals
 * and hashCode cover the link, the flag and the action id.
 */
package com.brasarix.androidclient.ui.dashboard.compare;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.io.Serializable;
import java.util.HashMap;

public class CompareFragmentDirections {
  private CompareFragmentDirections() {
  }

  @NonNull
  public static ToLearn toLearn(@NonNull String link) {
    return new ToLearn(link);
  }

  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToLearn implements NavDirections {
    /**
     * Holds "link" from construction onward, and "addBackButton" only after setAddBackButton has
     * been called.
     */
    private final HashMap arguments = new HashMap();

    private ToLearn(@NonNull String link) {
      // @NonNull does not stop a null at run time, so the value is checked here and again in
      // setLink.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToLearn setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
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
        // String implements Serializable but not Parcelable, so a non-null link always goes to
        // putSerializable. The putParcelable branch runs only for null, which the constructor and
        // setLink already reject.
        if (Parcelable.class.isAssignableFrom(String.class) || link == null) {
          __result.putParcelable("link", Parcelable.class.cast(link));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("link", Serializable.class.cast(link));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A flag that was never set is written as false, so the destination always finds the key.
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

    /**
     * Reads the map directly and returns false when setAddBackButton has not been called.
     */
    @SuppressWarnings("unchecked")
    public boolean getAddBackButton() {
      Object addBackButton = arguments.get("addBackButton");
      return addBackButton != null && (boolean) addBackButton;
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
      // Presence is checked apart from value, so a direction whose flag was set to false is not
      // equal to one whose flag was never set, even though getAddBackButton returns false for
      // both.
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
      // Uses only the flag's value, so the two directions above hash alike while being unequal,
      // which the equals and hashCode contract allows.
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
