package com.brasarix.wattcheck

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Circle constraints (align to the horizontal center and fill parent vertically with a top margin)
 */
internal class CircleConstraints(
    private val circleTopMargin: Dp
) : (ConstrainScope) -> Unit {
    /**
     * Centered between the parent's top-plus-margin and its bottom, so a 100dp margin moves the
     * center down 50dp.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = circleTopMargin)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
