/*
 * Places a unit label right after the value element, extending to the parent's end, with its
 * visibility taken from the unit string through getVisibility().
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ValueUnitConstraints(
    private val valueRef: ConstrainedLayoutReference,
    private val valueUnit: String
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        // Baseline alignment lines up the unit's text with the value's text, even when their font
        // sizes differ.
        baseline.linkTo(valueRef.baseline)
        start.linkTo(valueRef.end)
        end.linkTo(parent.end)
        visibility = valueUnit.getVisibility()
    }
}
