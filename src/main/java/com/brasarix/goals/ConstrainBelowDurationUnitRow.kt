/*
 * Constraint block that puts an element's top 45 dp below the bottom of the duration unit row
 * reference, and adds no start or end links.
 */
package com.brasarix.goals

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowDurationUnitRow(
    private val durationUnitRow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(durationUnitRow.bottom, margin = 45.dp)
    }
}
