package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3

/* Animation spec for the current total cumulative kWh value: a linear tween lasting plotAnimLength milliseconds
that starts after a delay of forecastAnimLength milliseconds. */

internal class CurrentTotalSpec(
    private val plotAnimLength: MutableState<Int>,
    private val forecastAnimLength: MutableState<Int>
) : Function3<Transition.Segment<EnterExitState>, Composer, Int, FiniteAnimationSpec<Float>> {
    /**
     * The state values are read on each call, so changed lengths apply from the next spec. Total
     * time is delay plus duration: 1000 + 2000 ends at 3000 ms.
     */
    override fun invoke(
        segment: Transition.Segment<EnterExitState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        return tween(
            delayMillis = forecastAnimLength.value,
            durationMillis = plotAnimLength.value,
            easing = LinearEasing
        )
    }
}
