/*
 * Constraint block that sets an element between the icon's end, with an 11dp gap, and the action's
 * start. Vertically it spans the parent with 12dp margins, and fillToConstraints stretches its
 * width across exactly that horizontal span.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class LearnMoreLayoutConstraint(
    private val icon: ConstrainedLayoutReference,
    private val action: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            start.linkTo(icon.end, 11.dp)
            top.linkTo(parent.top, 12.dp)
            end.linkTo(action.start)
            bottom.linkTo(parent.bottom, 12.dp)
            width = Dimension.fillToConstraints
        }
    }
}
