/*
 * Places a composable at the parent's start edge, 3 dp below the referenced title; only start and
 * top are linked, so its width and bottom follow its content.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CompareItemTitleConstraints(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.top.linkTo(titleRef.bottom, margin = 3.dp)
    }
}
