/*
 * Constraint block that sets an element's top 15 dp below the bottom of the measurement reference,
 * leaving its horizontal links unset.
 */
package com.brasarix.goals

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowMeasurement(
    private val measurement: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(measurement.bottom, margin = 15.dp)
    }
}
