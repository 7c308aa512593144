/*
 * Fragment shortcuts that forward navigation result handling to the fragment's NavController and
 * toggle status bar visibility. The result helpers pass a key, "result" by default, through
 * findNavController, so the fragment must sit in a navigation host. The observe variants bind to
 * viewLifecycleOwner, so they need the fragment's view to exist. The status bar helpers do nothing
 * and return null when there is no view or activity window.
 */
package com.brasarix.androidclient.util.ext

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

inline fun <reified T> Fragment.setNavResult(key: String = "result", value: T) =
    findNavController().setNavResult<T>(key, value)

/**
 * Targets the back stack entry of destinationId rather than the previous one, passing
 * allowUnknownBackStackEntry through unchanged.
 */
inline fun <reified T> Fragment.setNavResult(
    destinationId: Int,
    key: String = "result",
    value: T,
    allowUnknownBackStackEntry: Boolean = false
) = findNavController().setNavResult(destinationId, key, value, allowUnknownBackStackEntry)

fun Fragment.removeNavResult(key: String = "result") =
    findNavController().removeNavResult(key)

inline fun <reified T> Fragment.getNavResult(key: String = "result") =
    findNavController().getNavResult<T>(key)

inline fun <reified T> Fragment.observeNavResult(key: String = "result", observer: Observer<T>) =
    findNavController().observeNavResult(key, viewLifecycleOwner, observer)

inline fun <reified T> Fragment.observeNavResult(key: String = "result", initialValue: T, observer: Observer<T>) =
    findNavController().observeNavResult(key, initialValue, viewLifecycleOwner, observer)

fun Fragment.hasAnyNavResults() =
    findNavController().hasAnyNavResults()

fun Fragment.containsNavResultFor(key: String = "result") =
    findNavController().containsNavResultFor(key)

/**
 * Returns Unit when the status bars were shown and null when the view or window is missing, so
 * callers can tell the two cases apart.
 */
fun Fragment.showStatusBars(): Unit? {
    val fragmentView: View? = view
    val window: Window? = activity?.window
    return if (fragmentView != null && window != null) {
        WindowInsetsControllerCompat(window, fragmentView).show(WindowInsetsCompat.Type.statusBars())
    } else {
        null
    }
}
/**
 * Mirrors showStatusBars, hiding the status bars instead.
 */
fun Fragment.hideStatusBars(): Unit? {
    val fragmentView: View? = view
    val window: Window? = activity?.window
    return if (fragmentView != null && window != null) {
        WindowInsetsControllerCompat(window, fragmentView).hide(WindowInsetsCompat.Type.statusBars())
    } else {
        null
    }
}
