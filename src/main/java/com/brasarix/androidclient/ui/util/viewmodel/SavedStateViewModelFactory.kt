/*
 * Builds view models scoped to a fragment or other saved-state owner through a factory that hands
 * each producer lambda the SavedStateHandle. Each `assistedViewModel` overload defers all work
 * into a `lazy` block. On first access it builds a factory with
 * `createSavedStateViewModelFactory`, passing the fragment's arguments as default state. It then
 * asks ViewModelProvider for the instance keyed by VM's class. The second pair of functions also
 * passes a Context to the producer.
 */
package com.brasarix.androidclient.ui.util.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Extension function that lazily creates a view model from a producer that receives the fragment's saved state handle
 */
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(noinline viewModelProducer: (SavedStateHandle) -> VM): Lazy<VM> =
    lazy {
        // The factory is built only on first read of the lazy value, so the fragment's arguments
        // and context are read at that moment, not at declaration.
        val factory = createSavedStateViewModelFactory(arguments, viewModelProducer)
        // ViewModelProvider calls the factory only when no view model for VM's class is already
        // stored for this fragment, so the producer does not run again while that instance lives.
        ViewModelProvider(this, factory).get(VM::class.java)
    }

fun <VM : ViewModel> SavedStateRegistryOwner.createSavedStateViewModelFactory(
    arguments: Bundle?,
    creator: (SavedStateHandle) -> VM
): ViewModelProvider.Factory =
    object : AbstractSavedStateViewModelFactory(this, arguments) {
        // The cast is unchecked because the creator ignores modelClass; it holds when the
        // requested class is VM, as `assistedViewModel` requests.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
            creator(handle) as T
    }

fun <VM : ViewModel> SavedStateRegistryOwner.createSavedStateViewModelFactory(
    arguments: Bundle?,
    context: Context?,
    creator: (SavedStateHandle, Context?) -> VM
): ViewModelProvider.Factory =
    object : AbstractSavedStateViewModelFactory(this, arguments) {
        // The context is captured when the factory is built and passed unchanged to every create
        // call.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
            creator(handle, context) as T
    }

/**
 * The same as [assistedViewModel] but the producer also receives the application context, if the fragment is attached
 */
inline fun <reified VM : ViewModel> Fragment.assistedViewModel(noinline viewModelProducer: (SavedStateHandle, Context?) -> VM): Lazy<VM> =
    lazy {
        // The context is null if the fragment is not attached when the lazy value is first read,
        // so the producer then receives null.
        val factory = createSavedStateViewModelFactory(arguments, context?.applicationContext, viewModelProducer)
        ViewModelProvider(this, factory).get(VM::class.java)
    }
