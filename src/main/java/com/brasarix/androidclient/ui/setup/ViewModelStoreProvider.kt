/*
 * Yields the ViewModelStore of the lazily resolved owner; the first invoke resolves the owner and
 * later calls reuse it.
 */
package com.brasarix.androidclient.ui.setup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
