/*
 * Pins an element's centre to the referenced dot, horizontally and vertically, through centerTo.
 */
package com.brasarix.timeline.cards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OuterTimeCenterConstraints(private val dotRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.centerTo(dotRef)
    }
}
