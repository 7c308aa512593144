/*
 * Places the value text from the parent's start to where the unit element begins, resting on top
 * of the subtext element; no top link is set.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ValueTextConstraints(
    private val valueUnitRef: ConstrainedLayoutReference,
    private val valueSubTextRef: ConstrainedLayoutReference,
    private val value: String
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(parent.start)
        end.linkTo(valueUnitRef.start)
        bottom.linkTo(valueSubTextRef.top)

        // Visibility follows the value string through getVisibility().
        visibility = value.getVisibility()
    }
}
