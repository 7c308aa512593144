/*
 * Flips the Boolean state that the measure policy reads, which forces a remeasure, and marks the
 * constraint set as dirty so that pass rebuilds it.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class FlexSaveCardRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
