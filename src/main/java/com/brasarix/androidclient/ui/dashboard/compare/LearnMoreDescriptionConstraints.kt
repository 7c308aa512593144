package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Aligns the learn more icon to the parent's end and vertically with the description.
 */
internal class LearnMoreDescriptionConstraints(
    private val description: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        // Linking both top and bottom centres the icon on the description's vertical span instead
        // of pinning it to one edge.
        scope.top.linkTo(description.top)
        scope.bottom.linkTo(description.bottom)
    }
}
