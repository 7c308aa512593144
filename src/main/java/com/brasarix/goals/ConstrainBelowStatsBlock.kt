/*
 * Constraint block that puts an element 45 dp below the bottom of the stats block reference and
 * centres it horizontally by linking both its start and end to the parent.
 */
package com.brasarix.goals

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowStatsBlock(
    private val statsBlock: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(statsBlock.bottom, margin = 45.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
