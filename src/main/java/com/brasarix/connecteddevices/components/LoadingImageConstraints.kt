/*
 * Places the image full width beneath the loading indicator, with its visibility derived from the
 * nullable image resource id.
 */
package com.brasarix.connecteddevices.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the image, placed below the loading indicator.
 */
private class LoadingImageConstraints(
    private val loadingRef: ConstrainedLayoutReference,
    private val imageRes: Int?
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // 45dp is both margin and gone margin, so the gap stays 45dp when the loader is gone.
            top.linkTo(loadingRef.bottom, 45.dp, 45.dp)
            visibility = imageRes.getVisibility()
        }
    }
}
