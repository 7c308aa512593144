package com.brasarix.wattcheck

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * Only segments ending in InitialScreenLoad or MeasureWatts run keyframes. A zero-length tween
 * makes every other target stage jump straight to its alpha.
 */
object ButtonAlphaSpec {
    // Picks the spec from the stage the segment is heading to.
    @Composable
    operator fun
    Transition.Segment<WattCheckAnimationStage?>.invoke(): FiniteAnimationSpec<Float> = when {
        targetState == WattCheckAnimationStage.InitialScreenLoad -> keyframes(
            ButtonAlphaInKeyframes
        )
        targetState == WattCheckAnimationStage.MeasureWatts -> keyframes(ButtonAlphaOutKeyframes)
        // The animation doesn't happen when outside of measure watts or initial screen load.
        else -> tween(durationMillis = 0)
    }
}
