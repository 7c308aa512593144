/*
 * Constraint block that attaches an element's top, with no margin, to one of two references,
 * chosen by the goal edit state it is given.
 */
package com.brasarix.goals

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainDeleteOrStats(
    private val state: GoalEditViewModel.GoalEditState,
    private val deleteButton: ConstrainedLayoutReference,
    private val statsBlock: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // In edit mode the element sits under the delete button; otherwise it sits under the stats
        // block.
        if (state.isEdit) {
            scope.top.linkTo(deleteButton.bottom)
        } else {
            scope.top.linkTo(statsBlock.bottom)
        }
    }
}
