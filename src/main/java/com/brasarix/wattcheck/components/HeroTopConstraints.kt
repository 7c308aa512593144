package com.brasarix.wattcheck.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Centers horizontally in the parent below its top; also pins to the parent bottom when there is no device type.
 */
class HeroTopConstraints(private val deviceType: String?) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top, margin = 30.dp)
        // Only a null deviceType also links the bottom, so the element is then held by 30 dp
        // margins at both top and bottom.
        if (deviceType == null) {
            scope.bottom.linkTo(scope.parent.bottom, margin = 30.dp)
        }
    }
}
