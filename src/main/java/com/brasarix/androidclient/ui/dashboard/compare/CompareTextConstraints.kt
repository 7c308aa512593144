/*
 * Spans the parent horizontally and bounds the item vertically between the bottom of the
 * referenced compare text and the centre anchor.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class CompareTextConstraints(
    private val guidelineCenter: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val compareTextRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val guideline = constrainScope.parent
        // Both top and bottom are linked and no height is set, so the content-sized item is
        // centred within that band rather than stretched to fill it.
        constrainScope.bottom.linkTo(guidelineCenter)
        constrainScope.start.linkTo(guideline.start)
        constrainScope.end.linkTo(guideline.end)
        constrainScope.top.linkTo(compareTextRef.bottom)
    }
}
