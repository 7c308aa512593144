/*
 * Returns the owner's ViewModelStore, reading the Lazy so the owner is resolved on first call, not
 * at construction.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
