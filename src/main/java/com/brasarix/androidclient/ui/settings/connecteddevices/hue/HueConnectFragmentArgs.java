/*
 * Carries one required navigation argument, an IntegrationStatusItem, under the key
 * "integrationStatusItem". An instance is built from a Bundle, from a SavedStateHandle, or through
 * Builder, and each way stores the value in the private map. toBundle and toSavedStateHandle write
 * the value back out under the same key. equals, hashCode and toString look only at that one
 * entry.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.hue;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.IntegrationStatusItem;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class HueConnectFragmentArgs implements NavArgs {
  /**
   * The map is filled only while an instance is being built, and no method changes it afterwards.
   * A finished instance therefore never changes.
   */
  private final HashMap arguments = new HashMap();

  private HueConnectFragmentArgs() {
  }

  private HueConnectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static HueConnectFragmentArgs fromBundle(Bundle bundle) {
    HueConnectFragmentArgs __result = new HueConnectFragmentArgs();
    // Setting the class loader before reading lets the bundle unmarshal the app's own
    // IntegrationStatusItem class.
    bundle.setClassLoader(HueConnectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("integrationStatusItem")) {
      // This is a check on the type, not the value. If IntegrationStatusItem is Parcelable or
      // Serializable, the stored value is cast and kept, even when it is null. Otherwise the
      // method throws.
      if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
        __result.arguments.put("integrationStatusItem", (IntegrationStatusItem) bundle.get("integrationStatusItem"));

      } else {
        throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a bundle without the key, including an empty one, throws
      // IllegalArgumentException.
      throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static HueConnectFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    HueConnectFragmentArgs __result = new HueConnectFragmentArgs();
    // Unlike fromBundle, there is no interface check here. A null value is kept, and a value of
    // another type fails with ClassCastException at the assignment.
    if (savedStateHandle.contains("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem = savedStateHandle.get("integrationStatusItem");
      __result.arguments.put("integrationStatusItem", integrationStatusItem);
    } else {
      throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public IntegrationStatusItem getIntegrationStatusItem() {
    // The key is always present for instances from the shown factories and Builder, so null here
    // means a null item was stored.
    return (IntegrationStatusItem) arguments.get("integrationStatusItem");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
      // A null value always takes the putParcelable path, because Parcelable.class.cast(null)
      // succeeds. A non-null value goes to putParcelable or putSerializable depending on which
      // interface the class implements.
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
      // Uses the same type choice as toBundle, so both outputs hold the value in the same form.
      if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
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
    HueConnectFragmentArgs that = (HueConnectFragmentArgs) object;
    // Key presence is compared first, then the values with a null-safe equals, so two instances
    // that both hold null are equal.
    if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
      return false;
    }
    if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null item the result is 31*1+0 = 31; otherwise it is 31 plus the item's hash. This
    // stays consistent with equals, because both use only this value.
    result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HueConnectFragmentArgs{"
        + "integrationStatusItem=" + getIntegrationStatusItem()
        + "}";
  }

  /**
   * Builder keeps its own copy of the entries, so its setters never touch the instance it started
   * from. build() copies them again, so later setter calls leave instances already built
   * unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(HueConnectFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * This constructor always puts the required key, so build() never yields an instance without
     * the argument. A null item is accepted as it is.
     */
    public Builder(IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    public HueConnectFragmentArgs build() {
      HueConnectFragmentArgs result = new HueConnectFragmentArgs(arguments);
      return result;
    }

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
