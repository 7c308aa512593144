/*
 * Pins an element near the watt dot's bottom end corner.
 */
package com.brasarix.wattcheck.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WattDotOffsetConstraints(
    private val wattDotRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The negative margins push the element's end 15dp past the dot's end and its bottom 20dp
        // below the dot, so it overhangs the corner.
        scope.end.linkTo(wattDotRef.end, margin = (-15).dp)
        scope.bottom.linkTo(wattDotRef.bottom, margin = (-20).dp)
    }
}
