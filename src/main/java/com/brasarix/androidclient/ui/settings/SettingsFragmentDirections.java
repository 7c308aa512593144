/*
 * Describes the navigation actions that leave the settings screen. Actions without arguments
 * return an ActionOnlyNavDirections that holds only the action id, and the two global actions
 * delegate to MainNavGraphDirections. ToPortraitLockActivity and ToDebugSettings carry arguments.
 * Each keeps its values in a HashMap keyed by argument name, offers chained setters, and turns
 * that map into a Bundle in getArguments. Their equals and hashCode look at which arguments are
 * present, their values and the action id.
 */
package com.brasarix.androidclient.ui.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAppearanceSettings() {
    return new ActionOnlyNavDirections(R.id.toAppearanceSettings);
  }

  @NonNull
  public static NavDirections toSecuritySetting() {
    return new ActionOnlyNavDirections(R.id.toSecuritySetting);
  }

  @NonNull
  public static NavDirections toAccountSettings() {
    return new ActionOnlyNavDirections(R.id.toAccountSettings);
  }

  /**
   * startDestId is required, so it is taken here and stored at construction. startArgsBundle stays
   * optional and is added later through the returned object.
   */
  @NonNull
  public static ToPortraitLockActivity toPortraitLockActivity(@IdRes int startDestId) {
    return new ToPortraitLockActivity(startDestId);
  }

  @NonNull
  public static NavDirections toElectricityInfo() {
    return new ActionOnlyNavDirections(R.id.toElectricityInfo);
  }

  @NonNull
  public static NavDirections toSystemSettings() {
    return new ActionOnlyNavDirections(R.id.toSystemSettings);
  }

  @NonNull
  public static NavDirections toConnectedDevices() {
    return new ActionOnlyNavDirections(R.id.toConnectedDevices);
  }

  @NonNull
  public static NavDirections toHelpSettings() {
    return new ActionOnlyNavDirections(R.id.toHelpSettings);
  }

  @NonNull
  public static NavDirections toAboutSenseSettings() {
    return new ActionOnlyNavDirections(R.id.toAboutSenseSettings);
  }

  /**
   * Takes no arguments because showFullScreen falls back to false both in getArguments and in
   * getShowFullScreen.
   */
  @NonNull
  public static ToDebugSettings toDebugSettings() {
    return new ToDebugSettings();
  }

  @NonNull
  public static NavDirections toAboutPartnerSettings() {
    return new ActionOnlyNavDirections(R.id.toAboutPartnerSettings);
  }

  @NonNull
  public static NavDirections toNotificationsSettings() {
    return new ActionOnlyNavDirections(R.id.toNotificationsSettings);
  }

  @NonNull
  public static NavDirections toAboutSchneiderSettings() {
    return new ActionOnlyNavDirections(R.id.toAboutSchneiderSettings);
  }

  @NonNull
  public static NavDirections toSupportSettings() {
    return new ActionOnlyNavDirections(R.id.toSupportSettings);
  }

  @NonNull
  public static NavDirections toDataSharingSettings() {
    return new ActionOnlyNavDirections(R.id.toDataSharingSettings);
  }

  /**
   * Global actions are re-exposed so code that holds only this class can still reach them. The
   * result is whatever MainNavGraphDirections returns.
   */
  @NonNull
  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  @NonNull
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToPortraitLockActivity implements NavDirections {
    /**
     * Holds only the arguments that have been set. The constructor always stores startDestId,
     * while startArgsBundle is present only after setStartArgsBundle. A missing key is treated
     * differently from an explicit null by equals and by the Bundle type chosen in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ToPortraitLockActivity(@IdRes int startDestId) {
      this.arguments.put("startDestId", startDestId);
    }

    @NonNull
    public ToPortraitLockActivity setStartDestId(@IdRes int startDestId) {
      this.arguments.put("startDestId", startDestId);
      return this;
    }

    @NonNull
    public ToPortraitLockActivity setStartArgsBundle(@Nullable Bundle startArgsBundle) {
      this.arguments.put("startArgsBundle", startArgsBundle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("startDestId")) {
        int startDestId = (int) arguments.get("startDestId");
        __result.putInt("startDestId", startDestId);
      }
      if (arguments.containsKey("startArgsBundle")) {
        Bundle startArgsBundle = (Bundle) arguments.get("startArgsBundle");
        // Bundle implements Parcelable, so for this argument the first branch is the one taken,
        // whether the value is a bundle or null. A null bundle is stored as a null parcelable
        // entry.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || startArgsBundle == null) {
          __result.putParcelable("startArgsBundle", (Parcelable) startArgsBundle);
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("startArgsBundle", (Serializable) (Object) startArgsBundle);
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setStartArgsBundle was never called, the key is still written, with a null value.
        // The destination therefore finds startArgsBundle in the Bundle either way.
        __result.putSerializable("startArgsBundle", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toPortraitLockActivity;
    }

    @SuppressWarnings("unchecked")
    @IdRes
    public int getStartDestId() {
      // The key is present for every instance because the constructor stores it and nothing
      // removes it.
      return (int) arguments.get("startDestId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bundle getStartArgsBundle() {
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
      // Presence is compared before values for each argument, and the action id is compared last.
      if (arguments.containsKey("startDestId") != that.arguments.containsKey("startDestId")) {
        return false;
      }
      if (getStartDestId() != that.getStartDestId()) {
        return false;
      }
      // An absent startArgsBundle and one explicitly set to null make two objects unequal, even
      // though both getters return null.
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
      // Uses the usual multiply-by-31 fold over the values and the action id, leaving presence
      // out. This stays consistent with equals, since equal objects also have equal values.
      // Example: startDestId 5 with a null bundle gives 31*(31*(31+5)+0)+actionId = 34596 +
      // actionId.
      int result = 1;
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

  public static class ToDebugSettings implements NavDirections {
    /**
     * Empty until setShowFullScreen is called, because the factory method takes no arguments.
     */
    private final HashMap arguments = new HashMap();

    private ToDebugSettings() {
    }

    @NonNull
    public ToDebugSettings setShowFullScreen(boolean showFullScreen) {
      this.arguments.put("showFullScreen", showFullScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showFullScreen")) {
        boolean showFullScreen = (boolean) arguments.get("showFullScreen");
        __result.putBoolean("showFullScreen", showFullScreen);
      } else {
        // An unset flag is written as false, so the destination always receives the showFullScreen
        // key.
        __result.putBoolean("showFullScreen", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toDebugSettings;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowFullScreen() {
      // Returns false when the flag is unset, matching the default that getArguments writes.
      return arguments.containsKey("showFullScreen") && (boolean) arguments.get("showFullScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDebugSettings that = (ToDebugSettings) object;
      // An unset flag and one explicitly set to false make two objects unequal, even though both
      // read as false.
      if (arguments.containsKey("showFullScreen") != that.arguments.containsKey("showFullScreen")) {
        return false;
      }
      if (getShowFullScreen() != that.getShowFullScreen()) {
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
      // true adds 1 and false adds 0. For example, true gives 31*(31+1)+actionId = 992 + actionId.
      result = 31 * result + (getShowFullScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDebugSettings(actionId=" + getActionId() + "){"
          + "showFullScreen=" + getShowFullScreen()
          + "}";
    }
  }
}
