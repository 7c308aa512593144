/*
 * Ends a vertical chain at the given horizontal anchor by linking the chain's bottom to it, so the
 * chained items stack up against that line.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalChainScope

class CompareGuidelineChainConstraints(private val guidelineCenter: ConstraintLayoutBaseScope.HorizontalAnchor) : (VerticalChainScope) -> Unit {
    override fun invoke(chainScope: VerticalChainScope) {
        chainScope.bottom.linkTo(guidelineCenter)
    }
}
