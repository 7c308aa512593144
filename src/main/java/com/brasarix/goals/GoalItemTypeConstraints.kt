/*
 * Places a view 1 dp below the reference's bottom and 15 dp from the parent start, with its own
 * bottom 12 dp above the parent bottom.
 */
package com.brasarix.goals

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GoalItemTypeConstraints(private val type: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(type.bottom, 1.dp)
        scope.start.linkTo(scope.parent.start, 15.dp)
        scope.bottom.linkTo(scope.parent.bottom, 12.dp)
    }
}
