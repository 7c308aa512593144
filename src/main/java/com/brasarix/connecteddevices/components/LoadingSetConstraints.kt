/*
 * Pins the loading indicator 5dp below the parent's top, full width, and shows it only while
 * loading; otherwise it is gone.
 */
package com.brasarix.connecteddevices.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

/**
 * Constraints for the loading indicator, shown only while loading.
 */
private class LoadingSetConstraints(private val showLoading: Boolean) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top, 5.dp)
            // Gone rather than invisible, so elements linked below it can collapse onto their gone
            // margins.
            visibility = if (showLoading) {
                Visibility.Visible
            } else {
                Visibility.Gone
            }
        }
    }
}
