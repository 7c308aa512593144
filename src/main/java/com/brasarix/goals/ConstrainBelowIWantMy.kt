package com.brasarix.goals

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Puts the element 15 dp below iWantMy, centred between the parent's start and end edges.
 */
class ConstrainBelowIWantMy(
    private val iWantMy: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(block: ConstrainScope) {
        block.top.linkTo(iWantMy.bottom, margin = 15.dp)
        block.start.linkTo(block.parent.start)
        block.end.linkTo(block.parent.end)
    }
}
