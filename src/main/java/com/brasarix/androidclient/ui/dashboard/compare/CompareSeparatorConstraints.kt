/*
 * Centres a composable horizontally and places its top directly under the referenced separator; no
 * bottom link is set, so its height follows its content.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CompareSeparatorConstraints(private val separatorRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val guideline = constrainScope.parent
        constrainScope.start.linkTo(guideline.start)
        constrainScope.end.linkTo(guideline.end)
        constrainScope.top.linkTo(separatorRef.bottom)
    }
}
