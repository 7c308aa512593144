/*
 * Places the message below the referenced dot, centred on it horizontally, with its bottom tied to
 * the parent, so the two given margins set the gap above and below it.
 */
package com.brasarix.wattcheck.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WattCheckErrorHeroMessageConstraint(
    private val wattDotRef: ConstrainedLayoutReference,
    private val marginTop: Dp,
    private val marginBottom: Dp
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(wattDotRef.bottom, marginTop)
        scope.centerHorizontallyTo(wattDotRef)
        scope.bottom.linkTo(scope.parent.bottom, marginBottom)
    }
}
