/*
 * Constraint block that aligns an element's text baseline with the baseline of the time reference
 * it holds.
 */
package com.brasarix.goals

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBaselineToTime(
    private val time: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.baseline.linkTo(time.baseline)
    }
}
