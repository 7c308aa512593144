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
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = scope.parent.top, margin = headerTopMargin)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
