/*
 * Positions the time text 12 dp (1.5 × 8) after the dot's end, lineHeightAboveTime dp below the
 * parent top, and 8 dp above the parent bottom.
 */
package com.brasarix.timeline.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OuterTimeTextConstraints(private val dotRef: ConstrainedLayoutReference, private val lineHeightAboveTime: Float) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(dotRef.end, 1.5.times(8.dp))
        // The Float is used directly as a dp value, so 16f gives a 16 dp top margin.
        constrainAs.top.linkTo(constrainAs.parent.top, lineHeightAboveTime.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 1.times(8.dp))
    }
}
