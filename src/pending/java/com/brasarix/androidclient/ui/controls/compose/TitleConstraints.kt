/*
 * Links the title's start and end to the parent's, centering it horizontally, and sets its
 * visibility via getVisibility(title).
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.constraintlayout.compose.ConstrainScope

internal class TitleConstraints(private val title: String?) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.visibility = getVisibility(title)
    }
}
