package com.brasarix.goals

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowTime(
    private val time: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Centres horizontally, top 15 dp below time. The order of these links has no effect.
     */
    override fun invoke(block: ConstrainScope) {
        block.start.linkTo(block.parent.start)
        block.end.linkTo(block.parent.end)
        block.top.linkTo(time.bottom, margin = 15.dp)
    }
}
