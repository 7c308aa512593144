/*
 * Puts the dot at the parent's start edge and ties its top and bottom to the time element, so the
 * dot is centred vertically on the time text.
 */
package com.brasarix.timeline.cards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OuterTimeDotConstraints(private val timeRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(timeRef.top)
        scope.bottom.linkTo(timeRef.bottom)
    }
}
