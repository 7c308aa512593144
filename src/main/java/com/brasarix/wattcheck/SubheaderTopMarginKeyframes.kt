package com.brasarix.wattcheck

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * Keyframes that move the subheader's top margin from 80dp to 60dp
 * during the initial screen load.
 */
val subheaderTopMarginKeyframes: KeyframesSpec.KeyframesSpecConfig<Dp>.() -> Unit = {
    val offsetDownBy = 80f

    offsetDownBy.dp at 0

    with(WattCheckAnimationKeyFrames.MakeSureItsOffToStartAnimateIn) {
        // Slides the subheader up by 20dp (80dp to 60dp) in the same window as its fade-in in
        // subheaderAlpha, so the movement and the fade run together.
        animateBetween(offsetDownBy.dp, 60.dp)
    }

    durationMillis = WattCheckAnimationKeyFrames.totalAnimationLength(WattCheckAnimationStage.InitialScreenLoad)
}
