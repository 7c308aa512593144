/*
 * Pins a composable to the parent's top, centred horizontally, with its visibility derived from
 * the state's period title through getVisibility.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstrainScope

class CompareTitleVisibilityConstraints(private val state: CompareViewModel.CompareState) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val guideline = constrainScope.parent
        constrainScope.start.linkTo(guideline.start)
        constrainScope.end.linkTo(guideline.end)
        constrainScope.top.linkTo(guideline.top)
        constrainScope.visibility = state.periodTitle.getVisibility()
    }
}
