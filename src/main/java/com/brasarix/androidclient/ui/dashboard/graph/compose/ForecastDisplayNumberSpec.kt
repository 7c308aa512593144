/*
 * Builds the animation spec for the forecast number in an enter/exit transition, reading its
 * duration from shared state on each call.
 */
package com.brasarix.androidclient.ui.dashboard.graph.compose

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3

internal class ForecastDisplayNumberSpec(
    private val forecastAnimLength: MutableState<Int>
) : Function3<Transition.Segment<EnterExitState>, Composer, Int, FiniteAnimationSpec<Int>> {
    override fun invoke(
        segment: Transition.Segment<EnterExitState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Int> {
        // No delay, so when CurrentTotalSpec shares the same state, its delay ends just as this
        // tween ends.
        return tween(
            durationMillis = forecastAnimLength.value,
            delayMillis = 0
        )
    }
}
