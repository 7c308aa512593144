/*
 * Wraps an owner-producing lambda; each invoke calls ownerProducer again, with no caching.
 */
package com.brasarix.androidclient.ui.setup

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
