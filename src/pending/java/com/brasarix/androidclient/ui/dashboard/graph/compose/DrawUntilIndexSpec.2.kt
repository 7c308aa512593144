package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3

// Linear tween of plotAnimLength milliseconds, delayed by forecastAnimLength milliseconds.
internal class DrawUntilIndexSpec(
    private val plotAnimLength: MutableState<Int>,
    private val forecastAnimLength: MutableState<Int>
) : Function3<Transition.Segment<EnterExitState>, Composer, Int, FiniteAnimationSpec<Float>> {
    /**
     * This matches CurrentTotalSpec, so drawUntilIndex and the current total start and finish
     * together. The segment, composer and int arguments are ignored.
     */
    override fun invoke(
        p1: Transition.Segment<EnterExitState>,
        p2: Composer,
        p3: Int
    ): FiniteAnimationSpec<Float> {
        return tween(
            delayMillis = forecastAnimLength.value,
            durationMillis = plotAnimLength.value,
            easing = LinearEasing
        )
    }
}
