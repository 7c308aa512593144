/*
 * Carries the two navigation arguments of the Wiser control relay screen, a required
 * IntegrationStatusItem and an optional startFlow flag, in one string-keyed map. Instances come
 * from fromBundle or fromSavedStateHandle when the screen is opened or restored, or from Builder
 * when a caller prepares navigation. toBundle and toSavedStateHandle write the same two keys back
 * out. Both readers throw IllegalArgumentException when integrationStatusItem is absent and store
 * false when startFlow is absent, so after either reader returns, both keys are present.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.IntegrationStatusItem;

import java.io.Serializable;
import java.util.HashMap;

public class WiserControlRelayFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the names "integrationStatusItem" and "startFlow"; the typed getters cast
   * values back out, so each key must only ever hold its matching type.
   */
  private final HashMap arguments = new HashMap();

  private WiserControlRelayFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WiserControlRelayFragmentArgs(HashMap argumentsMap) {
    // putAll copies the Builder's entries into this map, so later puts on the Builder's map do not
    // reach this instance, though the stored objects themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WiserControlRelayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WiserControlRelayFragmentArgs __result = new WiserControlRelayFragmentArgs();
    // Sets the bundle's class loader before any read so that a stored IntegrationStatusItem of an
    // app class can be restored by the get call below.
    bundle.setClassLoader(WiserControlRelayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem;
      // The test is on the class, not on the value, so it takes the same branch on every call; the
      // throw happens only if IntegrationStatusItem implements neither interface.
      if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
        // A null stored under the key passes the cast and is kept as null.
        integrationStatusItem = (IntegrationStatusItem) bundle.get("integrationStatusItem");
      } else {
        throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("integrationStatusItem", integrationStatusItem);
    } else {
      // No default exists for this key, so a bundle lacking it is rejected here rather than
      // yielding an args object without an item.
      throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startFlow")) {
      boolean startFlow;
      startFlow = bundle.getBoolean("startFlow");
      __result.arguments.put("startFlow", startFlow);
    } else {
      // Absent flag becomes false, the same default toBundle and toSavedStateHandle write.
      __result.arguments.put("startFlow", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WiserControlRelayFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WiserControlRelayFragmentArgs __result = new WiserControlRelayFragmentArgs();
    if (savedStateHandle.contains("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem;
      // SavedStateHandle.get is generic, so the value is cast by the assignment rather than by an
      // explicit cast.
      integrationStatusItem = savedStateHandle.get("integrationStatusItem");
      __result.arguments.put("integrationStatusItem", integrationStatusItem);
    } else {
      throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("startFlow")) {
      boolean startFlow;
      startFlow = savedStateHandle.get("startFlow");
      __result.arguments.put("startFlow", startFlow);
    } else {
      __result.arguments.put("startFlow", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public IntegrationStatusItem getIntegrationStatusItem() {
    // Returns the stored object itself, or null if a null was stored under the key.
    return (IntegrationStatusItem) arguments.get("integrationStatusItem");
  }

  @SuppressWarnings("unchecked")
  public boolean getStartFlow() {
    // Unboxes the stored Boolean; both readers always store a value for this key.
    return (boolean) arguments.get("startFlow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is absent only when it was never put; the bundle then simply omits it.
    if (arguments.containsKey("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
      // A null value takes the Parcelable branch, since Parcelable.class.cast(null) returns null;
      // putParcelable then stores null, keeping the key present so fromBundle does not throw.
      if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
        __result.putParcelable("integrationStatusItem", (Parcelable) Parcelable.class.cast(integrationStatusItem));
      } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
        // Reached only for a non-null value of a class that is Serializable but not Parcelable.
        __result.putSerializable("integrationStatusItem", (Serializable) Serializable.class.cast(integrationStatusItem));
      } else {
        throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("startFlow")) {
      boolean startFlow = (boolean) arguments.get("startFlow");
      __result.putBoolean("startFlow", startFlow);
    } else {
      // Writes false when the flag was never set, for example after Builder(item) without
      // setStartFlow.
      __result.putBoolean("startFlow", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("integrationStatusItem")) {
      IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
      if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
        // Same null handling as toBundle: a null item is stored under the key rather than left
        // out.
        __result.set("integrationStatusItem", (Parcelable) Parcelable.class.cast(integrationStatusItem));
      } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
        __result.set("integrationStatusItem", (Serializable) Serializable.class.cast(integrationStatusItem));
      } else {
        throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("startFlow")) {
      boolean startFlow = (boolean) arguments.get("startFlow");
      __result.set("startFlow", startFlow);
    } else {
      __result.set("startFlow", false);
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
    WiserControlRelayFragmentArgs that = (WiserControlRelayFragmentArgs) object;
    // Key presence is compared first so that an instance holding a null item differs from one
    // lacking the key: both getters would return null, and the next check alone would call them
    // equal.
    if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
      return false;
    }
    if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
      return false;
    }
    if (arguments.containsKey("startFlow") != that.arguments.containsKey("startFlow")) {
      return false;
    }
    // Both getters unbox, so this compares the boolean values rather than Boolean identities.
    if (getStartFlow() != that.getStartFlow()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the fields with multiplier 31; for a null item and startFlow true: 31*1+0 = 31,
    // then 31*31+1 = 962.
    result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
    result = 31 * result + (getStartFlow() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Produces, for example, "WiserControlRelayFragmentArgs{integrationStatusItem=null,
    // startFlow=false}" through the getters.
    return "WiserControlRelayFragmentArgs{"
        + "integrationStatusItem=" + getIntegrationStatusItem()
        + ", startFlow=" + getStartFlow()
        + "}";
  }

  /**
   * Mutable companion used to assemble arguments before navigating; build hands its map to the
   * private constructor, which copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from all entries of an existing instance, so one argument can be changed and the rest
     * kept.
     */
    public Builder(WiserControlRelayFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull IntegrationStatusItem integrationStatusItem) {
      // Sets only the required argument; startFlow stays absent until setStartFlow is called.
      this.arguments.put("integrationStatusItem", integrationStatusItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WiserControlRelayFragmentArgs build() {
      // Each build call yields a new instance with its own copy of the entries, so one Builder can
      // produce several independent args objects.
      WiserControlRelayFragmentArgs result = new WiserControlRelayFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIntegrationStatusItem(@NonNull IntegrationStatusItem integrationStatusItem) {
      this.arguments.put("integrationStatusItem", integrationStatusItem);
      return this;
    }

    @NonNull
    public Builder setStartFlow(boolean startFlow) {
      // The boolean is autoboxed to Boolean for the raw map.
      this.arguments.put("startFlow", startFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IntegrationStatusItem getIntegrationStatusItem() {
      return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getStartFlow() {
      return (boolean) arguments.get("startFlow");
    }
  }
}
