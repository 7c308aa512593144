/*
 * Supplies the alpha keyframes that CircleAlphaSpec uses when a transition heads to MeasureWatts:
 * the circle is hidden at time zero, fades to fully opaque over WhenTheCountdownEndsAnimateIn,
 * then holds at 1 until the stage ends.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames as Keyframes
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object CircleAlphaMeasureWattsKeyframes : (KeyframesSpecConfig<Float>) -> Unit {

    override fun invoke(config: KeyframesSpecConfig<Float>) {
        with(config) {
            0f at 0
            Keyframes.WhenTheCountdownEndsAnimateIn.animateBetween(0f, 1f)

            // Used twice, so the last keyframe lands exactly at the duration and the value holds
            // at 1f instead of easing toward the transition's target alpha.
            val totalAnimationLength =
                Keyframes.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)

            // Stays fully visible until the end of the stage.
            1f at totalAnimationLength
            durationMillis = totalAnimationLength
        }
    }
}
