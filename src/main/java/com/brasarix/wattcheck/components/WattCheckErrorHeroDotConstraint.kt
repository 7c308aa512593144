/*
 * Constraint block that centres a composable on the referenced dot, both horizontally and
 * vertically.
 */
package com.brasarix.wattcheck.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WattCheckErrorHeroDotConstraint(
    private val wattDotRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.centerTo(wattDotRef)
    }
}
