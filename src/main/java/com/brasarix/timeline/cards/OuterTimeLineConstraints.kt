/*
 * Constrains the vertical line so it runs through the dot's horizontal centre and stretches down
 * to the parent's bottom.
 */
package com.brasarix.timeline.cards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OuterTimeLineConstraints(private val showLineToCardAbove: Boolean, private val dotCenterRef: ConstrainedLayoutReference, private val dotRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // With a line to the card above, the line starts at the parent top. Otherwise it starts at
        // dotCenterRef's bottom, which is the dot's centre.
        constrainScope.top.linkTo(if (showLineToCardAbove) constrainScope.parent.top else dotCenterRef.bottom)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(dotRef.start)
        constrainScope.end.linkTo(dotRef.end)
        // fillToConstraints makes the height span exactly the gap between the linked top and
        // bottom.
        constrainScope.height = Dimension.fillToConstraints
    }
}
