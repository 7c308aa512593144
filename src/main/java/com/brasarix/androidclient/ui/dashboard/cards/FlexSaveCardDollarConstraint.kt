/*
 * A reusable constrainAs block that pins the element's end and bottom edges to the parent's end
 * and bottom, each with a 16 dp margin.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object FlexSaveCardDollarConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 16.dp)
    }
}
