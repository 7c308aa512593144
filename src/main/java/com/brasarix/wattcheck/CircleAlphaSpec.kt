package com.brasarix.wattcheck

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * Circle alpha runs keyframes only on the way into MeasureWatts. Every other target, including
 * InitialScreenLoad, snaps there through a zero-length tween.
 */
object CircleAlphaSpec {
    // Picks the spec from the stage the segment is heading to.
    @Composable
    operator fun
    Transition.Segment<WattCheckAnimationStage?>.invoke(): FiniteAnimationSpec<Float> = when {
        targetState == WattCheckAnimationStage.MeasureWatts -> keyframes(CircleAlphaMeasureWattsKeyframes)
        // The animation doesn't happen when outside of measure watts.
        else -> tween(durationMillis = 0)
    }
}
