/*
 * Pins a subtext element to the parent's bottom, centred horizontally, with its visibility taken
 * from the subtext string through getVisibility().
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.constraintlayout.compose.ConstrainScope

private class SubtextConstraints(private val valueSubtext: String) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        bottom.linkTo(parent.bottom)

        start.linkTo(parent.start)
        end.linkTo(parent.end)

        visibility = valueSubtext.getVisibility()
    }
}
