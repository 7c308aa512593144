package com.brasarix.wattcheck

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * Uses the same stage split as ButtonAlphaSpec: keyframes on the way into InitialScreenLoad or
 * MeasureWatts. Any other target gets a zero-length tween, so the margin changes immediately.
 */
object ButtonBottomMarginSpec {
    // Picks the spec from the stage the segment is heading to.
    @Composable
    operator fun
    Transition.Segment<WattCheckAnimationStage?>.invoke(): FiniteAnimationSpec<Dp> = when {
        targetState == WattCheckAnimationStage.InitialScreenLoad -> keyframes(
            ButtonBottomMarginInitialScreenLoadKeyframes
        )
        targetState == WattCheckAnimationStage.MeasureWatts -> keyframes(ButtonBottomMarginMeasureWattsKeyframes)
        // The animation doesn't happen when outside of measure watts or initial screen load.
        else -> tween(durationMillis = 0)
    }
}
