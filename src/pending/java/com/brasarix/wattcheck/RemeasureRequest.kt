/*
 * Asks the inlined ConstraintLayout to measure again and marks its constraint set as dirty.
 */
package com.brasarix.wattcheck

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Remeasure requester of the inlined ConstraintLayout
 */
internal class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Toggling gives a different value on every call (true, then false, then true), so the
        // write always counts as a change.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
