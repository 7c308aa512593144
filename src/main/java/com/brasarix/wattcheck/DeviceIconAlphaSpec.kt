/*
 * Builds the Float spring spec for the device icon's alpha transition from
 * WattDotState.deviceIconAlphaAnimation.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import com.brasarix.wattcheck.uimodels.WattDotState

internal class DeviceIconAlphaSpec internal constructor(
    private val wattDotState: WattDotState,
) {
    /**
     * The spec depends only on wattDotState, never on the segment it is called on, and null is
     * passed to toSpringSpec.
     */
    @Composable
    internal operator fun Transition.Segment<EnterExitState>.invoke(): FiniteAnimationSpec<Float> {
        return wattDotState.deviceIconAlphaAnimation.toSpringSpec(null)
    }
}
