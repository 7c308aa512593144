/*
 * Resolves CreationExtras for a ViewModel lookup. An explicit producer wins; otherwise it uses the
 * owner's default extras when the owner has a default factory; otherwise CreationExtras.Empty.
 */
package com.brasarix.androidclient.ui.setup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // ownerDelegate.value is only read when extrasProducer is null, so a supplied producer
        // never forces the lazy owner.
        return extrasProducer?.invoke() ?: with(ownerDelegate.value) {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
