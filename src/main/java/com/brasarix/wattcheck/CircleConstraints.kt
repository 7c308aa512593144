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
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = circleTopMargin)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
