/*
 * A constraint block that links the top and start edges to the parent's, placing the element in
 * its top-start corner.
 */
package com.brasarix.theme.components.button

import androidx.constraintlayout.compose.ConstrainScope

internal object ButtonBarPinTopStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
