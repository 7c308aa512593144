/*
 * Forces a new measure pass by flipping the shared boolean, which any reader such as the measure
 * policy observes, and marks the constraint set dirty.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class WattCheckErrorHeroRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
