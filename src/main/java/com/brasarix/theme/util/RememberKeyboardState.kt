/*
 * Compose state that reports whether the soft keyboard is showing. On each global layout pass it
 * checks the root view's IME insets. A test CompositionLocal can override the result.
 */
package com.brasarix.theme.util

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * CompositionLocal that lets tests override whether the keyboard is reported as open.
 */
val TESTLocalIsKeyboardOpen: ProvidableCompositionLocal<Boolean?> = compositionLocalOf<Boolean?> { null }

@Composable
fun rememberIsKeyboardOpen(): Boolean {
    var isKeyboardOpen by remember { mutableStateOf(false) }
    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver

    // Keyed on the observer, so the listener is removed and added again if the observer changes.
    // onDispose removes it when the composable leaves.
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // When the view has no root insets yet, the keyboard counts as closed.
            val isVisibleKeyboard = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            isKeyboardOpen = isVisibleKeyboard
        }

        viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    // A non-null test value always takes precedence over the measured state.
    return TESTLocalIsKeyboardOpen.current ?: isKeyboardOpen
}
