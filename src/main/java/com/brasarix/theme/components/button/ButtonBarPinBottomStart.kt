/*
 * A constraint block that links the bottom and start edges to the parent's, placing the element in
 * its bottom-start corner.
 */
package com.brasarix.theme.components.button

import androidx.constraintlayout.compose.ConstrainScope

internal object ButtonBarPinBottomStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
