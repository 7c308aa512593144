/*
 * Places a hero line below the device icon and centers it horizontally on the watt dot, with its
 * bottom 35dp above the parent's bottom.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

internal class HeroLineConstraints(
    private val deviceIconRef: ConstrainedLayoutReference,
    private val wattDotRef: ConstrainedLayoutReference,
    private val heroTextState: State<WattCheckHeroTextState>
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(deviceIconRef.bottom)
        scope.centerHorizontallyTo(wattDotRef)
        scope.bottom.linkTo(scope.parent.bottom, margin = 35.dp)
        // While the hero text state is NoText the line is Gone, so it takes no space and
        // constraints that link to it collapse.
        scope.visibility =
            if (heroTextState.value != WattCheckHeroTextState.NoText) Visibility.Visible else Visibility.Gone
    }
}
