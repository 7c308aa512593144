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
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(anchor = scope.parent.bottom, margin = buttonBottomMargin)
    }
}
