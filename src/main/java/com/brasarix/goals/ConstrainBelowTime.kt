/*
 * Constraint block that centres an element horizontally between the parent's start and end, and
 * places its top 15 dp below the time reference's bottom.
 */
package com.brasarix.goals

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowTime(
    private val time: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(time.bottom, margin = 15.dp)
    }
}
