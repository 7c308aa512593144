/*
 * Builds the circle color keyframes for the MeasureWatts stage. The circle starts gray, turns
 * orange over TurnOnCircleChangeColor, returns to gray over GrayCircleTransitionDelay, then turns
 * orange again over TurnOffCircleChangeColor.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import androidx.compose.ui.graphics.Color
import com.brasarix.theme.color.senseOrange
import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames as Keyframes
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * Takes the gray as a constructor value, so each instance can use its own gray while the orange
 * stays fixed to senseOrange.
 */
class CircleColorKeyframes(
    private val grayColor: Color,
) : (KeyframesSpecConfig<Color>) -> Unit {

    override fun invoke(config: KeyframesSpecConfig<Color>) {
        with(config) {
            grayColor at 0

            Keyframes.TurnOnCircleChangeColor.animateBetween(grayColor, senseOrange)

            Keyframes.GrayCircleTransitionDelay.animateBetween(senseOrange, grayColor)

            Keyframes.TurnOffCircleChangeColor.animateBetween(grayColor, senseOrange)

            durationMillis = Keyframes.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)
        }
    }
}
