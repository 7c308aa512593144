/*
 * Pins a composable to the parent's top, centred horizontally, and lays it out only while the
 * state reports loading.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

class CompareLoadingVisibilityConstraints(private val state: CompareViewModel.CompareState) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val guideline = constrainScope.parent
        constrainScope.start.linkTo(guideline.start)
        constrainScope.end.linkTo(guideline.end)
        constrainScope.top.linkTo(guideline.top)
        // Gone, unlike a hidden state, removes the item from layout, so anything linked to it
        // resolves as if it had zero size.
        constrainScope.visibility = if (state.isLoading) Visibility.Visible else Visibility.Gone
    }
}
