package com.brasarix.wattcheck

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * The center diameter runs keyframes only when entering MeasureWatts. Other target stages get a
 * zero-length tween, so the size changes immediately.
 */
object CircleCenterDiameterSpec {
    // Picks the spec from the stage the segment is heading to.
    @Composable
    operator fun
    Transition.Segment<WattCheckAnimationStage?>.invoke(): FiniteAnimationSpec<Dp> = when {
        targetState == WattCheckAnimationStage.MeasureWatts -> keyframes(
            CircleCenterDiameterMeasureWattsKeyframes
        )
        // The animation doesn't happen when outside of measure watts.
        else -> tween(durationMillis = 0)
    }
}
