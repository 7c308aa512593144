/*
 * Wraps an owner-producing lambda as a class, calling it again on each invoke without caching.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
