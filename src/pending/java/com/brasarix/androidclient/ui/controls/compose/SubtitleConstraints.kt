/*
 * Places a subtitle directly under the title, centred horizontally, with its visibility taken from
 * the subtitle string through getVisibility(); no bottom link is set, so only the title fixes its
 * vertical position.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SubtitleConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val subtitle: String
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(titleRef.bottom)

        visibility = subtitle.getVisibility()
    }
}
