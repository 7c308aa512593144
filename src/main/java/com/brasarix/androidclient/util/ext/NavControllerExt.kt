/*
 * Passes results between destinations through the SavedStateHandle of back stack entries, keyed
 * "result" by default. A sender writes into the previous entry or a named destination's entry. The
 * receiver, once current again, reads, observes, checks or removes the key on its own entry. Both
 * sides must agree on the key and type.
 */
package com.brasarix.androidclient.util.ext

import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController

const val DEFAULT_NAV_KEY = "result"
/**
 * With no previous entry, such as on the start destination, the result is silently dropped.
 */
inline fun <reified T> NavController.setNavResult(
    key: String = DEFAULT_NAV_KEY,
    value: T,
) = previousBackStackEntry?.savedStateHandle?.set(key, value)

/**
 * @param allowUnknownBackStackEntry Default false, which rethrows when the destination is not on the back stack
 */
inline fun <reified T> NavController.setNavResult(
    @IdRes destinationId: Int,
    key: String = DEFAULT_NAV_KEY,
    value: T,
    allowUnknownBackStackEntry: Boolean = false,
) {
    try {
        getBackStackEntry(destinationId).savedStateHandle[key] = value
    } catch (e: IllegalArgumentException) {
        // getBackStackEntry throws this when the destination is not on the back stack; only that
        // case may be swallowed.
        if (!allowUnknownBackStackEntry) throw e
    }
}

fun NavController.removeNavResult(key: String = DEFAULT_NAV_KEY) =
    currentBackStackEntry?.savedStateHandle?.remove<Any?>(key) != null

inline fun <reified T> NavController.getNavResult(
    key: String = DEFAULT_NAV_KEY,
) = currentBackStackEntry?.savedStateHandle?.get<T>(key)

inline fun <reified T> NavController.observeNavResult(
    key: String = DEFAULT_NAV_KEY,
    lifecycleOwner: LifecycleOwner,
    observer: Observer<T>,
) = currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)?.observe(lifecycleOwner, observer)

inline fun <reified T> NavController.observeNavResult(
    key: String = DEFAULT_NAV_KEY,
    initialValue: T,
    lifecycleOwner: LifecycleOwner,
    observer: Observer<T>,
) = currentBackStackEntry?.savedStateHandle?.getLiveData(key, initialValue)?.observe(lifecycleOwner, observer)

fun NavController.hasAnyNavResults() =
    currentBackStackEntry?.savedStateHandle?.keys()?.isNotEmpty() == true

fun NavController.containsNavResultFor(
    key: String = DEFAULT_NAV_KEY,
) = currentBackStackEntry?.savedStateHandle?.contains(key) == true
