/*
 * Builds the navigation actions that leave the panel settings screen. toFirmwareUpdates carries no
 * arguments, the two global actions delegate to MainNavGraphDirections, and toWCRSetup returns a
 * ToWCRSetup builder. That builder keeps its arguments in a map and lets callers chain setters. It
 * turns the map into a Bundle only when getArguments is called, so the values set before
 * navigating are the ones the destination receives.
 */
package com.brasarix.androidclient.ui.dashboard.panel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.models.IntegrationStatusItem;

import java.io.Serializable;
import java.util.HashMap;

public class PanelSettingsFragmentDirections {
  private PanelSettingsFragmentDirections() {
  }

  public static NavDirections toFirmwareUpdates() {
    return new ActionOnlyNavDirections(R.id.toFirmwareUpdates);
  }

  public static PanelSettingsFragmentDirections.ToWCRSetup toWCRSetup(
      IntegrationStatusItem integrationStatusItem) {
    return new PanelSettingsFragmentDirections.ToWCRSetup(integrationStatusItem);
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static class ToWCRSetup implements NavDirections {
    /**
     * Raw map keyed by argument name. A key is present only after it has been put, which is how
     * getArguments and equals tell an unset startFlow from an explicit false.
     */
    private final HashMap arguments = new HashMap();

    private ToWCRSetup(IntegrationStatusItem integrationStatusItem) {
      // The item is always stored, even when null, so the integrationStatusItem key exists in
      // every instance; getArguments handles the null case.
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    public PanelSettingsFragmentDirections.ToWCRSetup setIntegrationStatusItem(
        IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
      return this;
    }

    public PanelSettingsFragmentDirections.ToWCRSetup setStartFlow(boolean startFlow) {
      this.arguments.put("startFlow", startFlow);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("integrationStatusItem")) {
        IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
        // A null item goes in as a null Parcelable whatever its type. Otherwise the item's class
        // decides between Parcelable and Serializable, and a type that is neither makes
        // getArguments throw UnsupportedOperationException when the action is used.
        if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
          __result.putParcelable("integrationStatusItem", Parcelable.class.cast(integrationStatusItem));
        } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
          __result.putSerializable("integrationStatusItem", Serializable.class.cast(integrationStatusItem));
        } else {
          throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("startFlow")) {
        boolean startFlow = (boolean) arguments.get("startFlow");
        __result.putBoolean("startFlow", startFlow);
      } else {
        // An unset startFlow is written as false, so the destination always finds the key.
        __result.putBoolean("startFlow", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toWCRSetup;
    }

    @SuppressWarnings("unchecked")
    public IntegrationStatusItem getIntegrationStatusItem() {
      return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getStartFlow() {
      if (!arguments.containsKey("startFlow")) {
        return false;
      }
      return (boolean) arguments.get("startFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PanelSettingsFragmentDirections.ToWCRSetup that = (PanelSettingsFragmentDirections.ToWCRSetup) object;
      if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
        return false;
      }
      if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
        return false;
      }
      // An explicit false and an unset startFlow compare unequal here, even though getStartFlow
      // returns false for both. hashCode still gives them the same value, which is allowed because
      // unequal objects may share a hash.
      if (arguments.containsKey("startFlow") != that.arguments.containsKey("startFlow")) {
        return false;
      }
      if (getStartFlow() != that.getStartFlow()) {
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
      // Example: a null item, startFlow true and action id A give 31*1+0 = 31, then 31*31+1 = 962,
      // then 31*962+A = 29822+A. Any overflow in the int arithmetic wraps silently.
      result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
      result = 31 * result + (getStartFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWCRSetup(actionId=" + getActionId() + "){"
          + "integrationStatusItem=" + getIntegrationStatusItem()
          + ", startFlow=" + getStartFlow()
          + "}";
    }
  }
}
