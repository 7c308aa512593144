package com.brasarix.wattcheck

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Button constraints (align to the horizontal center, anchored at the bottom with margin)
 */
internal class ButtonConstraints(
    private val buttonBottomMargin: Dp
) : (ConstrainScope) -> Unit {
    /**
     * There is no top link, so the button sits at the bottom, raised by the animated margin.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(anchor = constrainAs.parent.bottom, margin = buttonBottomMargin)
    }
}
