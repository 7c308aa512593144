package com.brasarix.theme.legacy.controls.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role

/** Clickable with no indication (no ripple, no pressed state shown). */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier =
    clickableWithoutRipple(role = null, onClick = onClick)

/** Clickable with no indication; role is passed to the semantics as with clickable. */
fun Modifier.clickableWithoutRipple(role: Role?, onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        role = role,
        onClick = onClick,
    )
}

/**
 * While enabled, a touch on this element clears the focus (closing the keyboard of a focused text
 * field). The touch is only watched, never consumed, so the element's own click handling still
 * gets it.
 */
fun Modifier.clearFocusOnClick(enabled: Boolean = true): Modifier = composed {
    if (enabled) {
        val focusManager = LocalFocusManager.current
        pointerInput(focusManager) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                focusManager.clearFocus()
            }
        }
    } else {
        this
    }
}
