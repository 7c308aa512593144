/*
 * Supplies the circle shift keyframes for the MeasureWatts stage: the offset starts at 8.dp and
 * settles to 0.dp over WhenTheCountdownEndsAnimateIn, the segment in which the circle's alpha also
 * fades in.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames as Keyframes
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

object CircleShiftKeyframes : (KeyframesSpecConfig<Dp>) -> Unit {

    override fun invoke(config: KeyframesSpecConfig<Dp>) {
        with(config) {
            8.dp at 0

            Keyframes.WhenTheCountdownEndsAnimateIn.animateBetween(8.dp, 0.dp)

            // Setting the duration to the whole stage keeps this spec the same length as the other
            // MeasureWatts specs.
            durationMillis = Keyframes.totalAnimationLength(WattCheckAnimationStage.MeasureWatts)
        }
    }
}
