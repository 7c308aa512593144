/*
 * Places an element between the subtitle above it and the element referenced by valueRef below it,
 * with both sides linked to the parent so it is centred horizontally.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ValueConstraints(
    private val valueRef: ConstrainedLayoutReference,
    private val subTitleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(valueRef.top)
        top.linkTo(subTitleRef.bottom)
    }
}
