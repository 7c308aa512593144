package com.brasarix.goals

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Puts the element 15 dp below the parent's top, centred horizontally.
 */
class ConstrainTopWithParentInset : (ConstrainScope) -> Unit {
    override fun invoke(block: ConstrainScope) {
        block.top.linkTo(block.parent.top, margin = 15.dp)
        block.start.linkTo(block.parent.start)
        block.end.linkTo(block.parent.end)
    }
}
