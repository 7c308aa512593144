/*
 * Carries the single required integrationStatusItem navigation argument for the home devices
 * screen, held in a private map under the key "integrationStatusItem". On the receiving side,
 * instances come from fromBundle or fromSavedStateHandle. On the sending side, they come from
 * Builder. toBundle and toSavedStateHandle turn an instance back into a Bundle or SavedStateHandle
 * using that same key. Both readers throw IllegalArgumentException when the key is absent, so the
 * argument must be put before the screen reads it; a null value stored under the key is accepted.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.homedevices;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.IntegrationStatusItem;

import java.io.Serializable;
import java.util.HashMap;

public class WiserHomeDevicesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every put uses the key "integrationStatusItem", so it
   * holds at most that one entry. toBundle, toSavedStateHandle and equals test whether the key is
   * present rather than whether the value is non-null.
   */
  private final HashMap arguments = new HashMap();

  private WiserHomeDevicesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
private WiserHomeDevicesFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later Builder setter calls do
    // not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WiserHomeDevicesFragmentArgs fromBundle(Bundle bundle) {
    WiserHomeDevicesFragmentArgs __result = new WiserHomeDevicesFragmentArgs();
    // Sets the class loader before any read so the Bundle can rebuild the app's
    // IntegrationStatusItem class when it unparcels the value.
    bundle.setClassLoader(WiserHomeDevicesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem;
      // The check is against the class, not the value, so it gives the same answer on every call;
      // a stored null passes it and is kept as null.
      if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
        integrationStatusItem = (IntegrationStatusItem) bundle.get("integrationStatusItem");
      } else {
        throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("integrationStatusItem", integrationStatusItem);
    } else {
      // A missing key is an error because the argument has no default value; a key that is present
      // with a null value still succeeds.
      throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WiserHomeDevicesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WiserHomeDevicesFragmentArgs __result = new WiserHomeDevicesFragmentArgs();
    // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check is made
    // here; the stored value is only cast, so a value of another type fails with
    // ClassCastException.
    if (savedStateHandle.contains("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) savedStateHandle.get("integrationStatusItem");
      __result.arguments.put("integrationStatusItem", integrationStatusItem);
    } else {
      throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public IntegrationStatusItem getIntegrationStatusItem() {
    // Returns null both when the key is absent and when it was stored as null; equals uses
    // containsKey to tell the two cases apart.
    return (IntegrationStatusItem) arguments.get("integrationStatusItem");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key yields an empty Bundle rather than an exception, and fromBundle would then
    // reject that Bundle.
    if (arguments.containsKey("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
      // Parcelable is tried first. A null value also takes this branch because casting null
      // succeeds and putParcelable stores null under the key, so a round trip through fromBundle
      // gives null back.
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
      if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
        // Uses the same branch order as toBundle, so both outputs store the value the same way,
        // including a null value.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WiserHomeDevicesFragmentArgs that = (WiserHomeDevicesFragmentArgs) object;
    // Presence is compared first, so an instance with the key mapped to null differs from one
    // without the key, even though both getters return null.
    if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
      return false;
    }
    if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the item's hash; for example, a null item gives 31 * 1 + 0 = 31.
    result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "WiserHomeDevicesFragmentArgs{"
        + "integrationStatusItem=" + getIntegrationStatusItem()
        + "}";
  }

  /**
   * Builds an instance either from scratch with the item or as a copy of an existing instance, and
   * lets the item be replaced before build.
   */
  @SuppressWarnings("unchecked")
public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WiserHomeDevicesFragmentArgs original) {
      // Copies the original's entries, so edits through this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    @SuppressWarnings("unchecked")
    public WiserHomeDevicesFragmentArgs build() {
      WiserHomeDevicesFragmentArgs result = new WiserHomeDevicesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setIntegrationStatusItem(IntegrationStatusItem integrationStatusItem) {
      // Each put replaces the previous value under the same key, and returning this lets calls be
      // chained before build.
      this.arguments.put("integrationStatusItem", integrationStatusItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    public IntegrationStatusItem getIntegrationStatusItem() {
      return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }
  }
}
