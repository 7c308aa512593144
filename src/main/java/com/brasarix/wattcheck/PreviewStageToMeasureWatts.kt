/*
 * Callback that sets the shared stage to MeasureWatts whatever stage it currently holds.
 */
package com.brasarix.wattcheck

import androidx.compose.runtime.MutableState

import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

internal class PreviewStageToMeasureWatts(private val animationStageDelegate : MutableState<WattCheckAnimationStage>) : () -> Unit{
    override fun invoke() {
        animationStageDelegate.value = WattCheckAnimationStage.MeasureWatts
    }
}
