package com.brasarix.wattcheck

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Linking all four edges centers a fixed-size child, such as the 60dp loading bubbles.
 */
internal object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
