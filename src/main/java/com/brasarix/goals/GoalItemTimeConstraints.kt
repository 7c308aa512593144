/*
 * Pins a view 12 dp below the parent top, 15 dp from the parent start and above the given
 * reference; the 12 dp gap below it applies only while that reference is gone.
 */
package com.brasarix.goals

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GoalItemTimeConstraints(
    private val time: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 12.dp)
        scope.start.linkTo(scope.parent.start, 15.dp)
        scope.bottom.linkTo(time.top, goneMargin = 12.dp)
    }
}
