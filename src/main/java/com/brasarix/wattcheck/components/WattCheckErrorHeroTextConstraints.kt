/*
 * Stretches the hero text between the parent's start and end edges, 30 dp below its top.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class WattCheckErrorHeroTextConstraints(
    private val heroTextState: State<WattCheckHeroErrorTextState>
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top, 30.dp)
        // With NoText the bottom also links 30 dp above the parent's bottom; any other state
        // leaves the bottom unconstrained.
        if (heroTextState.value == WattCheckHeroErrorTextState.NoText) {
            scope.bottom.linkTo(scope.parent.bottom, 30.dp)
        }
    }
}
