/*
 * Blocks pointer input for the modified element while ignore is true; otherwise returns the
 * receiver unchanged.
 */
package com.brasarix.compose.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.ignoreGestures(ignore: Boolean) = if (ignore) pointerInput(Unit) {
    awaitPointerEventScope {
        while (true) {
            // The Initial pass runs before descendants see the event, so their gesture detectors
            // find each change already consumed.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            event.changes.forEach { it.consume() }
        }
    }
} else this
