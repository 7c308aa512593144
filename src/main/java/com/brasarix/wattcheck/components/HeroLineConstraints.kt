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
    override fun invoke(constrainAs: ConstrainScope) {
        // Spans from the device icon's bottom to 35 dp above the parent bottom, centred on the
        // watt dot.
        constrainAs.top.linkTo(deviceIconRef.bottom)
        constrainAs.centerHorizontallyTo(wattDotRef)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 35.dp)
        // Gone rather than Invisible for NoText, so the line takes up no layout space.
        constrainAs.visibility =
            if (heroTextState.value != WattCheckHeroTextState.NoText) Visibility.Visible else Visibility.Gone
    }
}
