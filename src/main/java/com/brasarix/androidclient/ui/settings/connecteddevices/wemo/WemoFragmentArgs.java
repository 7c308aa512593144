/*
 * Carries the fragment's single navigation argument, an IntegrationStatusItem, in and out of
 * Android storage. Values enter through fromBundle, fromSavedStateHandle or the Builder, and all
 * three fill one private map keyed by the string "integrationStatusItem". The getter reads that
 * map, and toBundle and toSavedStateHandle write it back out. Both static readers throw
 * IllegalArgumentException when the key is absent, because the argument has no default, but they
 * accept a key whose value is null. Equality and hash code depend only on the stored item and on
 * whether its key is present.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wemo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.IntegrationStatusItem;

import java.io.Serializable;
import java.util.HashMap;

public class WemoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each instance gets its own copy, so a Builder and the args it
   * built never share a map.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Creates an empty instance that the static readers fill by writing to the map directly.
   */
  private WemoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WemoFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder do not change an instance that is
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WemoFragmentArgs fromBundle(Bundle bundle) {
    WemoFragmentArgs __result = new WemoFragmentArgs();
    // The class loader must be set before get() so the bundle can unmarshal the item's class.
    bundle.setClassLoader(WemoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem;
      // The check is on the declared class, not on the value, so it gives the same answer on every
      // call.
      if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
        // A stored null passes this cast and is kept as null.
        integrationStatusItem = (IntegrationStatusItem) bundle.get("integrationStatusItem");
      } else {
        throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("integrationStatusItem", integrationStatusItem);
    } else {
      throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WemoFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WemoFragmentArgs __result = new WemoFragmentArgs();
    if (savedStateHandle.contains("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem;
      // There is no type check here; a stored value of another type fails with ClassCastException
      // at this assignment.
      integrationStatusItem = savedStateHandle.get("integrationStatusItem");
      __result.arguments.put("integrationStatusItem", integrationStatusItem);
    } else {
      throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public IntegrationStatusItem getIntegrationStatusItem() {
    // Returns null both when the key is absent and when null was stored.
    return (IntegrationStatusItem) arguments.get("integrationStatusItem");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key leaves the bundle empty instead of writing a null entry.
    if (arguments.containsKey("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
      // A null value always takes this branch, because a null reference casts to any type, so it
      // is stored as a null Parcelable entry.
      if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
        __result.putParcelable("integrationStatusItem", (Parcelable) Parcelable.class.cast(integrationStatusItem));
      } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
        __result.putSerializable("integrationStatusItem", (Serializable) Serializable.class.cast(integrationStatusItem));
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
      // Uses the same branching as toBundle, so a null item is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
        __result.set("integrationStatusItem", (Parcelable) Parcelable.class.cast(integrationStatusItem));
      } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
        __result.set("integrationStatusItem", (Serializable) Serializable.class.cast(integrationStatusItem));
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
    WemoFragmentArgs that = (WemoFragmentArgs) object;
    // Presence is compared first because the getter cannot tell a missing key from a stored null.
    if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
      return false;
    }
    // Null-safe comparison: two nulls match, a single null does not, and otherwise the item's own
    // equals decides.
    if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null or absent item hashes to 31 (31 * 1 + 0).
    result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WemoFragmentArgs{"
        + "integrationStatusItem=" + getIntegrationStatusItem()
        + "}";
  }

  /**
   * A mutable builder that starts either from existing args or from an item, so the required
   * argument is always present in its map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WemoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    public WemoFragmentArgs build() {
      // The constructor copies the map, so the same builder can be changed and built again without
      // affecting earlier results.
      WemoFragmentArgs result = new WemoFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setIntegrationStatusItem(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    public IntegrationStatusItem getIntegrationStatusItem() {
      return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }
  }
}
