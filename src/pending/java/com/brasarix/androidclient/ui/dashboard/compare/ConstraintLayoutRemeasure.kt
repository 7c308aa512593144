/*
 * Forces a new measure pass by flipping the shared boolean, so each call yields a changed value,
 * and by marking the constraint set dirty.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
