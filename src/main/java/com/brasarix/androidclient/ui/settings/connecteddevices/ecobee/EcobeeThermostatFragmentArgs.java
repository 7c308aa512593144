/*
 * Carries the single navigation argument of the Ecobee thermostat screen: an IntegrationStatusItem
 * stored under the key "integrationStatusItem" in a raw HashMap. Instances come from a Bundle or a
 * SavedStateHandle, where a missing key throws IllegalArgumentException, or from Builder. toBundle
 * and toSavedStateHandle write the value back under the same key. Equality, hashing and toString
 * depend only on that one value.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ecobee;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.IntegrationStatusItem;

import java.io.Serializable;
import java.util.HashMap;

public class EcobeeThermostatFragmentArgs implements NavArgs {
  /**
   * Whether the key is present, not what its value is, decides whether toBundle and
   * toSavedStateHandle write an entry. A null item set through Builder is therefore still written.
   */
  private final HashMap arguments = new HashMap();

  private EcobeeThermostatFragmentArgs() {
  }

  /**
   * Copies the map, so later changes to the Builder that produced it do not reach the built args.
   * The copy is shallow: the item object itself is shared.
   */
  @SuppressWarnings("unchecked")
  private EcobeeThermostatFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EcobeeThermostatFragmentArgs fromBundle(Bundle bundle) {
    EcobeeThermostatFragmentArgs __result = new EcobeeThermostatFragmentArgs();
    // Sets the class loader so that reading the stored IntegrationStatusItem can resolve the app's
    // classes when the Bundle unparcels it.
    bundle.setClassLoader(EcobeeThermostatFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("integrationStatusItem")) {
      // A runtime check on the declared type, not on the stored value. Since the type is fixed,
      // every call gets the same result.
      if (!Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) && !Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
        throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null stored under the key produces args holding null rather than an error. A value of
      // another type throws ClassCastException here.
      IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) bundle.get("integrationStatusItem");
      __result.arguments.put("integrationStatusItem", integrationStatusItem);
    } else {
      // The argument has no default, so a Bundle without the key is rejected instead of producing
      // args with no item.
      throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EcobeeThermostatFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, no class loader or type check is needed, because the handle already holds
    // objects. The required-key rule is the same.
    EcobeeThermostatFragmentArgs __result = new EcobeeThermostatFragmentArgs();
    if (savedStateHandle.contains("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem = savedStateHandle.get("integrationStatusItem");
      __result.arguments.put("integrationStatusItem", integrationStatusItem);
    } else {
      throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public IntegrationStatusItem getIntegrationStatusItem() {
    // Every way of constructing these args stores the key, so null here means a null item was
    // stored.
    return (IntegrationStatusItem) arguments.get("integrationStatusItem");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
      // A null item takes the Parcelable branch whatever the type is. Parcelable.class.cast(null)
      // returns null, so a null is written instead of reaching the exception.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
      if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
        // Mirrors toBundle, but stores the object in the handle instead of serializing it into a
        // Bundle.
        __result.set("integrationStatusItem", Parcelable.class.cast(integrationStatusItem));
      } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
        __result.set("integrationStatusItem", Serializable.class.cast(integrationStatusItem));
      } else {
        throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EcobeeThermostatFragmentArgs that = (EcobeeThermostatFragmentArgs) object;
    // Key presence is compared first, so args without the key are never equal to args holding a
    // null item.
    if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
      return false;
    }
    // A null-safe comparison: two null items are equal, and a null item never equals a non-null
    // one.
    if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Matches equals because it uses only the item. For example, a null item gives 31*1+0 = 31,
    // and an item whose hash is 5 gives 36.
    result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EcobeeThermostatFragmentArgs{"
        + "integrationStatusItem=" + getIntegrationStatusItem()
        + "}";
  }

  /**
   * Starts either from existing args, copying their map, or from a fresh item. It edits its own
   * map until build() takes a snapshot.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EcobeeThermostatFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    /**
     * Each call takes a separate copy of the map, so one Builder can produce several independent
     * args objects.
     */
    public EcobeeThermostatFragmentArgs build() {
      EcobeeThermostatFragmentArgs result = new EcobeeThermostatFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setIntegrationStatusItem(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public IntegrationStatusItem getIntegrationStatusItem() {
      return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }
  }
}
