package com.brasarix.utils

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.setAsVisible() {
    visibility = View.VISIBLE
}

fun View.setAsGone() {
    visibility = View.GONE
}

fun View.setAsInvisible() {
    visibility = View.INVISIBLE
}

/**
 * False means GONE, so the view also gives up its layout space.
 */
fun View.setVisibility(isVisible: Boolean) {
    if (isVisible) {
        setAsVisible()
    } else {
        setAsGone()
    }
}

fun Array<View>.setVisibility(isVisible: Boolean) {
    this.forEach { it.setVisibility(isVisible) }
}

/**
 * False means INVISIBLE, so each view keeps its layout space.
 */
fun Array<View>.setVisibilityWithInvisible(isVisible: Boolean) {
    this.forEach {
        if (isVisible) {
            it.setAsVisible()
        } else {
            it.setAsInvisible()
        }
    }
}

/**
 * Convenience method to get the context's Color from a resource.
 *
 * @param colorRes The color to retrieve.
 * @return The ColorInt associated with the color resource.
 */
fun View.getColor(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(context, colorRes)

/**
 * Delay an action until the view has been measured.
 *
 * @param f Action to performed after measurement.
 */
inline fun View.afterMeasured(crossinline f: View.() -> Unit) {
    // If the view never gets a non-zero size, f never runs and the listener stays attached.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                // The listener is removed before f runs, so a layout that f causes cannot run f a
                // second time.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

/**
 * Meant for Configuration.orientation values; any other Int gives false.
 */
fun Int.isLandscape(): Boolean {
    return this == Configuration.ORIENTATION_LANDSCAPE
}

fun Int.isPortrait(): Boolean {
    return this == Configuration.ORIENTATION_PORTRAIT
}

fun View.focusAndShowKeyboard() {
    /**
     * This is to be called when the window already has focus.
     */
    fun View.showTheKeyboardNow() {

        // only try to up the keyboard if this field is in focus
        // as this will be called in a listener and at that time
        // it might have lost focus to something else
        if (isFocused) {
            post {
                // We still post the call, just in case we are being notified of the windows focus
                // but InputMethodManager didn't get properly setup yet.
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT asks for the keyboard without forcing it.
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    // Focus is requested first so that isFocused is already true when showTheKeyboardNow checks
    // it.
    requestFocus()

    if (hasWindowFocus()) {
        // No need to wait for the window to get focus.
        showTheKeyboardNow()
    } else {
        // We need to wait until the window gets focus.
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                // A loss of focus leaves the listener attached, so it keeps waiting for the next
                // gain.
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    // This notification will arrive just before the InputMethodManager gets set up.
                    if (hasFocus) {
                        this@focusAndShowKeyboard.showTheKeyboardNow()
                        // It's very important to remove this listener once we are done.
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            })
    }

}
