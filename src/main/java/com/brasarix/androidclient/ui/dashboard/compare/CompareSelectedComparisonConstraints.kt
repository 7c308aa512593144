/*
 * Sits between the bottom of the title and the top of the compare widget, spanning the parent
 * horizontally, and is shown or hidden based on the selected comparison's text.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CompareSelectedComparisonConstraints(
    private val compareWidgetRef: ConstrainedLayoutReference,
    private val titleRef: ConstrainedLayoutReference,
    private val state: CompareViewModel.CompareState
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val guideline = constrainScope.parent
        constrainScope.bottom.linkTo(compareWidgetRef.top)
        constrainScope.start.linkTo(guideline.start)
        constrainScope.end.linkTo(guideline.end)
        constrainScope.top.linkTo(titleRef.bottom)
        // With no selected comparison, the safe call yields null, and getVisibility is still
        // called on that null, so it must accept a nullable receiver.
        constrainScope.visibility = state.selectedComparison?.comparisonText.getVisibility()
    }
}
