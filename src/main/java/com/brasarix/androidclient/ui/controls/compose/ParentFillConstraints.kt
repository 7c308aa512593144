/*
 * Anchors an element to the parent's bottom edge and links both sides to the parent, which centres
 * it horizontally; its top stays unconstrained.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.constraintlayout.compose.ConstrainScope

private object ParentFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
