/*
 * Builds the constraints for a loading indicator as a function object, so an instance can be
 * passed wherever a ConstrainScope block is expected.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

private class LoadingConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val isLoading: Boolean
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)

            top.linkTo(titleRef.bottom)
            // Gone, unlike Invisible, removes the element from layout, so it takes no space when
            // not loading.
            visibility = if (isLoading) Visibility.Visible else Visibility.Gone
        }
    }
}
