/*
 * Supplies CreationExtras for building a view model, preferring a caller-given producer and
 * otherwise asking the store owner held behind a Lazy.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras win; otherwise fall back to the owner's defaults, or empty extras
        return extrasProducer?.invoke() ?: run {
            // The Lazy is read only on this fallback path, so the owner is not resolved when
            // explicit extras exist.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
