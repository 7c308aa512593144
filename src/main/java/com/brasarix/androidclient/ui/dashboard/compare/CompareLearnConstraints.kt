/*
 * Centres a composable horizontally by linking both its start and end to the parent's edges, and
 * puts its top directly on the referenced element's bottom with no margin.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CompareLearnConstraints(private val learnRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(learnRef.bottom)
    }
}
