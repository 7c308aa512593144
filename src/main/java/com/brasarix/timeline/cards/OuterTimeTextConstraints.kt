package com.brasarix.timeline.cards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OuterTimeTextConstraints(private val timeRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    /**
     * The dot is pinned to the parent start and centred vertically between timeRef's top and
     * bottom.
     */
    override fun invoke(dotRef: ConstrainScope) {
        dotRef.start.linkTo(dotRef.parent.start)
        dotRef.top.linkTo(timeRef.top)
        dotRef.bottom.linkTo(timeRef.bottom)
    }
}
