/*
 * Callback that moves the shared stage from InitialState to InitialScreenLoad and leaves every
 * other stage untouched, so calling it again changes nothing.
 */
package com.brasarix.wattcheck

import androidx.compose.runtime.MutableState

import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

internal class PreviewStageToInitialScreenLoad(private val animationStageDelegate : MutableState<WattCheckAnimationStage>) : () -> Unit{
    override fun invoke() {
        when (animationStageDelegate.value) {
            WattCheckAnimationStage.InitialState -> animationStageDelegate.value = WattCheckAnimationStage.InitialScreenLoad
            else -> {} // do nothing
        }
    }
}
