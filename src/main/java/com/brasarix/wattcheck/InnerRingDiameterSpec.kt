package com.brasarix.wattcheck

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * Used to create keyframes or other animation properties for the animation
 * used to resize the inner ring during the measure watts portion of the
 * wattcheck lifecycle
 */
val innerRingDiameter: @Composable Transition.Segment<WattCheckAnimationStage?>.() -> FiniteAnimationSpec<Dp> = {
    when (targetState) {
        // Only MeasureWatts animates the inner ring; every other target stage snaps to its new
        // diameter with a zero-length tween.
        WattCheckAnimationStage.MeasureWatts -> keyframes(InnerRingDiameterMeasureKeyframes)
        else -> tween(durationMillis = 0)
    }
}
