/*
 * Constraint block that pins an element to the parent's start and links its top and bottom to the
 * description ref, which centres it vertically against that ref.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class LearnMoreDescriptionConstraint(
    private val description: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            start.linkTo(parent.start)
            top.linkTo(description.top)
            bottom.linkTo(description.bottom)
        }
    }
}
