/*
 * Places a composable 40 dp below a horizontal anchor and centred across the parent, and lays it
 * out only when the state is not loading.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Visibility

class CompareProgressConstraints(
    private val guidelineCenter: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val state: CompareViewModel.CompareState
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val guideline = constrainScope.parent
        constrainScope.top.linkTo(guidelineCenter, margin = 40.dp)
        constrainScope.start.linkTo(guideline.start)
        constrainScope.end.linkTo(guideline.end)
        // This is the inverse of the loading indicator's rule, so for the same state only one of
        // the two is visible at a time.
        constrainScope.visibility = if (state.isLoading) Visibility.Gone else Visibility.Visible
    }
}
