/*
 * Carries one required CreateAccountData into CreateAccountFragment through navigation. toBundle
 * and toSavedStateHandle store it under the key "createAccountData", and fromBundle and
 * fromSavedStateHandle read it back from that key, so the key must stay the same in all four.
 * Reading throws IllegalArgumentException when the key is absent or holds null, so a built
 * instance always has a value.
 */
package com.brasarix.createaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brasarix.createaccount.model.CreateAccountData
import java.io.Serializable

/**
 * Class to help navigate to the
 * [CreateAccountFragment] with the given arguments.
 */
public data class CreateAccountFragmentArgs(
    public val createAccountData: CreateAccountData
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so every call takes the same
        // branch. When CreateAccountData implements both interfaces, Parcelable is checked first
        // and wins.
        if (Parcelable::class.java.isAssignableFrom(CreateAccountData::class.java)) {
            result.putParcelable("createAccountData", this.createAccountData as
                Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccountData::class.java))
                {
            result.putSerializable("createAccountData", this.createAccountData as
                Serializable)
        } else {
            // Reached only when CreateAccountData implements neither Parcelable nor Serializable,
            // so writing fails before anything is stored.
            throw UnsupportedOperationException(CreateAccountData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same Parcelable-first order as toBundle, so fromSavedStateHandle
     * can read back what this writes.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreateAccountData::class.java)) {
            result.set("createAccountData", this.createAccountData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccountData::class.java)) {
            result.set("createAccountData", this.createAccountData as Serializable)
        } else {
            throw UnsupportedOperationException(CreateAccountData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreateAccountFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading, so the bundle
            // can load the app's CreateAccountData class when it unparcels the value.
            bundle.setClassLoader(CreateAccountFragmentArgs::class.java.getClassLoader())
            val __createAccountData : CreateAccountData?
            if (bundle.containsKey("createAccountData")) {
                if (Parcelable::class.java.isAssignableFrom(CreateAccountData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateAccountData::class.java))
                        {
                    // bundle.get returns the stored value whichever way it was written. A value of
                    // some other type fails this cast with ClassCastException.
                    __createAccountData = bundle.get("createAccountData") as CreateAccountData?
                } else {
                    throw UnsupportedOperationException(CreateAccountData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, so the constructor below
                // never receives null.
                if (__createAccountData == null) {
                    throw IllegalArgumentException("Argument \"createAccountData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Covers a bundle with no entry under the key at all, since this argument has no
                // default value.
                throw IllegalArgumentException("Required argument \"createAccountData\" is missing and does not have an android:defaultValue")
            }
            return CreateAccountFragmentArgs(__createAccountData)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateAccountFragmentArgs {
            // Follows the same order of checks as fromBundle: key present, type supported, value
            // non-null.
            val __createAccountData : CreateAccountData?
            if (savedStateHandle.contains("createAccountData")) {
                if (Parcelable::class.java.isAssignableFrom(CreateAccountData::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateAccountData::class.java))
                        {
                    // Reads under the same key that toSavedStateHandle writes with set.
                    __createAccountData = savedStateHandle.get<CreateAccountData?>("createAccountData")
                } else {
                    throw UnsupportedOperationException(CreateAccountData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__createAccountData == null) {
                    throw IllegalArgumentException("Argument \"createAccountData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createAccountData\" is missing and does not have an android:defaultValue")
            }
            return CreateAccountFragmentArgs(__createAccountData)
        }
    }
}
