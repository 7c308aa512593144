/*
 * Carries the one required navigation argument of the TP-Link fragment, an IntegrationStatusItem.
 * A value enters through fromBundle, fromSavedStateHandle or the Builder and is kept in a raw map
 * under the key "integrationStatusItem". toBundle and toSavedStateHandle write it back under that
 * same key, taking the Parcelable path or the Serializable path according to the item's type. Both
 * readers throw IllegalArgumentException when the key is absent, because the argument has no
 * default. equals and hashCode look only at that one entry.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.tplink;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brasarix.models.IntegrationStatusItem;

import java.io.Serializable;
import java.util.HashMap;

public class TPLinkFragmentArgs implements NavArgs {
    @SuppressWarnings("serial")
    private final HashMap arguments = new HashMap();

    private TPLinkFragmentArgs() {
    }

    @SuppressWarnings("CopyConstructorMissesField")
    private TPLinkFragmentArgs(@NonNull HashMap argumentsMap) {
        // Copies the entries rather than keeping the caller's map, so later changes to a Builder
        // do not reach an already built instance.
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TPLinkFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TPLinkFragmentArgs __result = new TPLinkFragmentArgs();
        // Sets the class loader before any read so the bundle can find the app's
        // IntegrationStatusItem class when it unparcels the value.
        bundle.setClassLoader(TPLinkFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("integrationStatusItem")) {
            // Both branches read the value in the same way; the type checks only decide whether
            // the type is supported at all, and if neither check holds, an
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class)) {
                IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) bundle.get("integrationStatusItem");
                __result.arguments.put("integrationStatusItem", integrationStatusItem);
            } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
                IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) bundle.get("integrationStatusItem");
                __result.arguments.put("integrationStatusItem", integrationStatusItem);
            } else {
                throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TPLinkFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        TPLinkFragmentArgs __result = new TPLinkFragmentArgs();
        // The key's presence is what counts here, so a key stored with a null value still passes
        // and is copied as null.
        if (savedStateHandle.contains("integrationStatusItem")) {

            IntegrationStatusItem integrationStatusItem = savedStateHandle.get("integrationStatusItem");
             __result.arguments.put("integrationStatusItem", integrationStatusItem);
        } else {
            throw new IllegalArgumentException("Required argument \"integrationStatusItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IntegrationStatusItem getIntegrationStatusItem() {
        // Returns whatever was stored under the key, cast from the raw map, with no further check.
        return (IntegrationStatusItem) arguments.get("integrationStatusItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // When the key is absent, the result is an empty bundle rather than an error.
        if (arguments.containsKey("integrationStatusItem")) {
            IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
            // A null value takes the Parcelable branch, because null casts to any type; for
            // example, new Builder(null).build().toBundle() gives a bundle whose key maps to null.
            if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
                __result.putParcelable("integrationStatusItem", (Parcelable) Parcelable.class.cast(integrationStatusItem));
            } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
                __result.putSerializable("integrationStatusItem", (Serializable) Serializable.class.cast(integrationStatusItem));
            } else {
                throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("integrationStatusItem")) {
            IntegrationStatusItem integrationStatusItem = (IntegrationStatusItem) arguments.get("integrationStatusItem");
            // Uses the same type choice as toBundle, so both outputs store the item in the same
            // form.
            if (Parcelable.class.isAssignableFrom(IntegrationStatusItem.class) || integrationStatusItem == null) {
                __result.set("integrationStatusItem", (Parcelable) Parcelable.class.cast(integrationStatusItem));
            } else if (Serializable.class.isAssignableFrom(IntegrationStatusItem.class)) {
                __result.set("integrationStatusItem", (Serializable) Serializable.class.cast(integrationStatusItem));
            } else {
                throw new UnsupportedOperationException(IntegrationStatusItem.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TPLinkFragmentArgs that = (TPLinkFragmentArgs) object;
        // Presence is compared first, so an instance without the key and one holding the key
        // mapped to null are unequal, even though both getters return null.
        if (arguments.containsKey("integrationStatusItem") != that.arguments.containsKey("integrationStatusItem")) {
            return false;
        }
        if (getIntegrationStatusItem() != null ? !getIntegrationStatusItem().equals(that.getIntegrationStatusItem()) : that.getIntegrationStatusItem() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Hashes only the item, for example 31 * 1 + 0 = 31 when it is null; instances that equals
        // tells apart may share this value.
        result = 31 * result + (getIntegrationStatusItem() != null ? getIntegrationStatusItem().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "TPLinkFragmentArgs{"
            + "integrationStatusItem=" + getIntegrationStatusItem()
            + "}";
    }

    /**
     * Builds an args instance either as a copy of an existing one or from an item, and build
     * copies the builder's map into the new instance.
     */
    public static final class Builder {
        @SuppressWarnings("serial")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull TPLinkFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@Nullable IntegrationStatusItem integrationStatusItem) {
            this.arguments.put("integrationStatusItem", integrationStatusItem);
        }

        @NonNull
        public TPLinkFragmentArgs build() {
            TPLinkFragmentArgs result = new TPLinkFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setIntegrationStatusItem(@NonNull IntegrationStatusItem integrationStatusItem) {
            this.arguments.put("integrationStatusItem", integrationStatusItem);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public IntegrationStatusItem getIntegrationStatusItem() {
            return (IntegrationStatusItem) arguments.get("integrationStatusItem");
        }
    }
}
