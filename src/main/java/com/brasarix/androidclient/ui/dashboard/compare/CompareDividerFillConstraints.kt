/*
 * Stretches a composable across the parent's width and fills the vertical gap between the
 * referenced divider's bottom and the parent's bottom.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CompareDividerFillConstraints(private val learnMoreBottomDividerRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val guideline = constrainScope.parent
        constrainScope.bottom.linkTo(guideline.bottom)
        constrainScope.start.linkTo(guideline.start)
        constrainScope.end.linkTo(guideline.end)
        constrainScope.top.linkTo(learnMoreBottomDividerRef.bottom)
        // Because both top and bottom are linked, fillToConstraints sets the height to the full
        // distance between those links rather than the content height.
        constrainScope.height = Dimension.fillToConstraints
    }
}
