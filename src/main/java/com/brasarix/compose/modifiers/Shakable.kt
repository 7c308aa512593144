/*
 * Ties a ShakableState to an element: the modifier remembers an Animatable, assigns it to the
 * state's xOffset and shifts the element horizontally by its value in dp. ShakableState.shake()
 * needs this modifier composed first, since xOffset is lateinit.
 */
package com.brasarix.compose.modifiers

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.dp

/**
 * Applies a shake effect to the layout.
 * @param shakableState Controls when the shake effect should be applied.
 */
fun Modifier.shakable(shakableState: ShakableState): Modifier {
    return composed(
        inspectorInfo = debugInspectorInfo {
            name = "shakeable"
        }
    ) {
        val animatable = remember { Animatable(0f) }
        shakableState.xOffset = animatable
        // Reading animatable.value here recomposes on each animation frame, moving the element.
        offset(
            x = animatable.value.dp
        )
    }
}

@Composable
fun rememberShakableState(): ShakableState {
    return remember { ShakableState() }
}
