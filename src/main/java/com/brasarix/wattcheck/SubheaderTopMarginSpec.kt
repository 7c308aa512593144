package com.brasarix.wattcheck

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * Transition spec for the subheader top margin: keyframed on the initial screen load,
 * an immediate jump for every other stage.
 */
internal object SubheaderTopMarginSpec {

    /**
     * Used as a transition spec: the choice depends only on the stage being entered, never the
     * stage being left.
     */
    @Composable
    operator fun Transition.Segment<WattCheckAnimationStage?>.invoke(): FiniteAnimationSpec<Dp> {
        return when (targetState) {
            WattCheckAnimationStage.InitialScreenLoad -> keyframes { subheaderTopMarginKeyframes(this) }
            else -> tween(durationMillis = 0)
        }
    }

}
