/*
 * Places the body text full width beneath the image, with its visibility derived from the body
 * string.
 */
package com.brasarix.connecteddevices.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the body text, placed below the image.
 */
private class ImageBodyConstraints(
    private val imageRef: ConstrainedLayoutReference,
    private val body: String
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // A 51dp gap is used both normally and as the gone margin when the image is gone.
            top.linkTo(imageRef.bottom, 51.dp, 51.dp)
            visibility = body.getVisibility()
        }
    }
}
