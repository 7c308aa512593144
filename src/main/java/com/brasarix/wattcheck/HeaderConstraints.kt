package com.brasarix.wattcheck

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Header constraints (align to the horizontal center and constrained to the top with margin)
 */
internal class HeaderConstraints(
    private val headerTopMargin: Dp
) : (ConstrainScope) -> Unit {
    /**
     * The top edge follows the animated margin; linking both start and end centers the header
     * horizontally.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = constrainAs.parent.top, margin = headerTopMargin)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
