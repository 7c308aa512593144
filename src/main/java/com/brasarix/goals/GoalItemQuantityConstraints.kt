/*
 * Positions a view 8 dp after the end of the given reference and aligns its text baseline with
 * that reference's baseline.
 */
package com.brasarix.goals

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GoalItemQuantityConstraints(private val type: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(type.end, 8.dp)
        scope.baseline.linkTo(type.baseline)
    }
}
