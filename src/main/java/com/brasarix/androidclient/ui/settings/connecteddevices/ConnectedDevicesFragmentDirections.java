/*
 * Supplies navigation directions from the connected-devices screen. Static methods return one of
 * three kinds: ActionOnlyNavDirections for actions without arguments, the shared global actions
 * forwarded to MainNavGraphDirections, or one of six nested classes that carry an
 * IntegrationStatusItem. Each nested class keeps its arguments in a name-keyed map, and
 * getArguments turns that map into a Bundle when navigation runs, so the map's keys become the
 * Bundle's keys. Setters return the same object for chaining; hashCode and toString read values
 * through the getters, and equals also compares which keys are present.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brasarix.androidclient.MainNavGraphDirections;
import com.brasarix.androidclient.R;
import com.brasarix.models.IntegrationStatusItem;

import java.io.Serializable;
import java.util.HashMap;

public class ConnectedDevicesFragmentDirections {
  /**
   * Private so the class is never instantiated; callers use only its static methods.
   */
  private ConnectedDevicesFragmentDirections() {
  }

  /**
   * Builds a new directions object per call with the given item stored, even if it is null; a null
   * item later reaches the Bundle through putParcelable.
   */
  public static ToWiserHomeDevices toWiserHomeDevices(IntegrationStatusItem integrationStatusItem) {
    return new ToWiserHomeDevices(integrationStatusItem);
  }

  /**
   * The relay directions start without a startFlow entry, so unless a caller chains
   * setStartFlow(true) the destination receives false.
   */
  public static ToWiserControlRelay toWiserControlRelay(
      IntegrationStatusItem integrationStatusItem) {
    return new ToWiserControlRelay(integrationStatusItem);
  }

  public static ToWemo toWemo(IntegrationStatusItem integrationStatusItem) {
    return new ToWemo(integrationStatusItem);
  }

  public static ToTPLink toTPLink(IntegrationStatusItem integrationStatusItem) {
    return new ToTPLink(integrationStatusItem);
  }

  public static ToHueIntegration toHueIntegration(IntegrationStatusItem integrationStatusItem) {
    return new ToHueIntegration(integrationStatusItem);
  }

  public static ToEcobeeThermostat toEcobeeThermostat(IntegrationStatusItem integrationStatusItem) {
    return new ToEcobeeThermostat(integrationStatusItem);
  }

  /**
   * Argument-free actions need no nested class: ActionOnlyNavDirections carries only the action
   * id.
   */
  public static NavDirections toAlexa() {
    return new ActionOnlyNavDirections(R.id.toAlexa);
  }

  public static NavDirections toIFTTT() {
    return new ActionOnlyNavDirections(R.id.toIFTTT);
  }

  public static NavDirections toNetworkDeviceIdentification() {
    return new ActionOnlyNavDirections(R.id.toNetworkDeviceIdentification);
  }

  /**
   * Global actions are forwarded to MainNavGraphDirections, so this screen yields the same
   * directions as any other screen that forwards them.
   */
  public static NavDirections toNotificationPermission() {
    return MainNavGraphDirections.toNotificationPermission();
  }

  public static NavDirections globalElectricityInfo() {
    return MainNavGraphDirections.globalElectricityInfo();
  }

  public static class ToWiserHomeDevices implements NavDirections {
    /**
     * Raw map from argument name to value; its keys are reused verbatim as Bundle keys in
     * getArguments, so renaming one changes what the destination must read. The raw type is why
     * the methods suppress unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToWiserHomeDevices(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    @SuppressWarnings("unchecked")
    public ToWiserHomeDevices setIntegrationStatusItem(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so setter calls made afterwards do not alter a
      // Bundle already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("integrationStatusItem")) {
        IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
        // The check is on the declared class, not on the value, so every non-null item takes the
        // same branch; a null item always goes through putParcelable, which stores null under the
        // key.
        if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
          __result.putParcelable("integrationStatusItem", Parcelable.class.cast(integrationStatusItem));
        } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
          __result.putSerializable("integrationStatusItem", Serializable.class.cast(integrationStatusItem));
        } else {
          // Reached only for a non-null item whose class is neither Parcelable nor Serializable,
          // so the failure shows up when navigation asks for arguments rather than when the item
          // is stored.
          throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toWiserHomeDevices;
    }

    @SuppressWarnings("unchecked")
    public IntegrationStatusItem getIntegrationStatusItem() {
      // Reads straight from the map, so a stored null comes back as null; this argument has no
      // default value.
      return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares getClass rather than using instanceof, so a subclass instance never equals one of
      // this class even with identical arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWiserHomeDevices that = (ToWiserHomeDevices) object;
      // Key presence is compared before values, because a missing key and a stored null both read
      // as null through the getter.
      if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
        return false;
      }
      if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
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
      // Starting from 1, a null item contributes 0, giving 31*31 + actionId = 961 + actionId; an
      // item with hash h gives 31*(31 + h) + actionId.
      result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the item's own toString, so a null item appears as the text null.
      return "ToWiserHomeDevices(actionId=" + getActionId() + "){"
          + "integrationStatusItem=" + getIntegrationStatusItem()
          + "}";
    }
  }

  public static class ToWiserControlRelay implements NavDirections {
    /**
     * Holds integrationStatusItem from construction, and startFlow only after setStartFlow has
     * been called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToWiserControlRelay(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    @SuppressWarnings("unchecked")
    public ToWiserControlRelay setIntegrationStatusItem(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToWiserControlRelay setStartFlow(boolean startFlow) {
      this.arguments.put("startFlow", startFlow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("integrationStatusItem")) {
        IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
        if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
          __result.putParcelable("integrationStatusItem", Parcelable.class.cast(integrationStatusItem));
        } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
          __result.putSerializable("integrationStatusItem", Serializable.class.cast(integrationStatusItem));
        } else {
          throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A missing startFlow is written as false, so the destination always finds the key in the
      // Bundle.
      if (arguments.containsKey("startFlow")) {
        // Only setStartFlow writes this key, and always with a boxed boolean, so the unboxing cast
        // cannot meet another type.
        boolean startFlow = (boolean) arguments.get("startFlow");
        __result.putBoolean("startFlow", startFlow);
      } else {
        __result.putBoolean("startFlow", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toWiserControlRelay;
    }

    @SuppressWarnings("unchecked")
    public IntegrationStatusItem getIntegrationStatusItem() {
      return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getStartFlow() {
      // Unset means the default, false
      Boolean startFlow = (Boolean) arguments.get("startFlow");
      // The null check keeps an absent key from throwing during auto-unboxing.
      return startFlow != null && startFlow;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWiserControlRelay that = (ToWiserControlRelay) object;
      if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
        return false;
      }
      if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
        return false;
      }
      // Because presence is compared, an instance after setStartFlow(false) is not equal to a
      // fresh one, though both produce a Bundle with startFlow false.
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
      result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
      // startFlow adds 1 or 0; for a null item with startFlow true the sum is 31*(31*31 + 1) +
      // actionId = 29822 + actionId.
      result = 31 * result + (getStartFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // getStartFlow reports false when the key was never set, so the printed text cannot tell an
      // unset flag from an explicit false.
      return "ToWiserControlRelay(actionId=" + getActionId() + "){"
          + "integrationStatusItem=" + getIntegrationStatusItem()
          + ", startFlow=" + getStartFlow()
          + "}";
    }
  }

  /**
   * Carries the integrationStatusItem to the action R.id.toWemo; its arguments, equality and
   * hashing follow the same rules as ToWiserHomeDevices.
   */
  public static class ToWemo implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToWemo(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    @SuppressWarnings("unchecked")
    public ToWemo setIntegrationStatusItem(IntegrationStatusItem integrationStatusItem) {
      // Replacing the value keeps the key present, so setting null here still sends the key with a
      // null value.
      this.arguments.put("integrationStatusItem", integrationStatusItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("integrationStatusItem")) {
        IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
        if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
          // The branch chosen decides whether the Bundle holds the item as a parcelable or as a
          // serializable entry under the same key string.
          __result.putParcelable("integrationStatusItem", Parcelable.class.cast(integrationStatusItem));
        } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
          __result.putSerializable("integrationStatusItem", Serializable.class.cast(integrationStatusItem));
        } else {
          throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Only this id separates ToWemo from the other single-item classes; equals still refuses a
      // ToTPLink with the same item because getClass differs.
      return R.id.toWemo;
    }

    @SuppressWarnings("unchecked")
    public IntegrationStatusItem getIntegrationStatusItem() {
      return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWemo that = (ToWemo) object;
      if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
        return false;
      }
      if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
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
      // With item hash h, the result is 31*(31 + h) + R.id.toWemo, so two ToWemo objects with
      // equal items hash alike.
      result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWemo(actionId=" + getActionId() + "){"
          + "integrationStatusItem=" + getIntegrationStatusItem()
          + "}";
    }
  }

  /**
   * Directions for R.id.toTPLink with one integrationStatusItem argument, set by the constructor
   * and replaceable through the chained setter.
   */
  public static class ToTPLink implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToTPLink(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    @SuppressWarnings("unchecked")
    public ToTPLink setIntegrationStatusItem(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("integrationStatusItem")) {
        IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
        if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
          __result.putParcelable("integrationStatusItem", Parcelable.class.cast(integrationStatusItem));
        } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
          __result.putSerializable("integrationStatusItem", Serializable.class.cast(integrationStatusItem));
        } else {
          // Thrown from getArguments, never from the constructor or setter, which accept any item.
          throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toTPLink;
    }

    @SuppressWarnings("unchecked")
    public IntegrationStatusItem getIntegrationStatusItem() {
      // Casts back from the raw map; only the constructor and setter write this key, both with an
      // IntegrationStatusItem.
      return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTPLink that = (ToTPLink) object;
      if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
        return false;
      }
      // Null-safe: two null items match, and a null never calls equals on the other side.
      if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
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
      result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The class name is written into the string, so renaming the class leaves the old name in
      // log output.
      return "ToTPLink(actionId=" + getActionId() + "){"
          + "integrationStatusItem=" + getIntegrationStatusItem()
          + "}";
    }
  }

  /**
   * Directions for R.id.toHueIntegration; holds a single integrationStatusItem entry whose key is
   * present from construction onward.
   */
  public static class ToHueIntegration implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToHueIntegration(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    @SuppressWarnings("unchecked")
    public ToHueIntegration setIntegrationStatusItem(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so the item entry is written on every call.
      if (arguments.containsKey("integrationStatusItem")) {
        IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
        if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
          __result.putParcelable("integrationStatusItem", Parcelable.class.cast(integrationStatusItem));
        } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
          __result.putSerializable("integrationStatusItem", Serializable.class.cast(integrationStatusItem));
        } else {
          throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toHueIntegration;
    }

    @SuppressWarnings("unchecked")
    public IntegrationStatusItem getIntegrationStatusItem() {
      return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToHueIntegration that = (ToHueIntegration) object;
      if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
        return false;
      }
      // The item's own equals decides here, so equality of two ToHueIntegration objects is only as
      // strict as IntegrationStatusItem.equals.
      if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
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
      // Uses the item's hashCode, keeping hashCode consistent with the equals comparison above as
      // long as IntegrationStatusItem keeps its own pair consistent.
      result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToHueIntegration(actionId=" + getActionId() + "){"
          + "integrationStatusItem=" + getIntegrationStatusItem()
          + "}";
    }
  }

  /**
   * Directions for R.id.toEcobeeThermostat carrying one integrationStatusItem, built only through
   * ConnectedDevicesFragmentDirections.toEcobeeThermostat since the constructor is private.
   */
  public static class ToEcobeeThermostat implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToEcobeeThermostat(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    @SuppressWarnings("unchecked")
    public ToEcobeeThermostat setIntegrationStatusItem(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("integrationStatusItem")) {
        IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
        if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
          // Parcelable.class.cast accepts null, so a null item is stored as a null parcelable
          // instead of throwing.
          __result.putParcelable("integrationStatusItem", Parcelable.class.cast(integrationStatusItem));
        } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
          __result.putSerializable("integrationStatusItem", Serializable.class.cast(integrationStatusItem));
        } else {
          throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id handed to the navigation controller; it must match an action defined for the
      // current destination.
      return R.id.toEcobeeThermostat;
    }

    @SuppressWarnings("unchecked")
    public IntegrationStatusItem getIntegrationStatusItem() {
      return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToEcobeeThermostat that = (ToEcobeeThermostat) object;
      if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
        return false;
      }
      if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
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
      result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output looks like ToEcobeeThermostat(actionId=<id>){integrationStatusItem=<item>}, useful
      // in logs and test failure messages.
      return "ToEcobeeThermostat(actionId=" + getActionId() + "){"
          + "integrationStatusItem=" + getIntegrationStatusItem()
          + "}";
    }
  }
}
