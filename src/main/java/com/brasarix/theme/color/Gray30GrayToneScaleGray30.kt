/*
 * Lists gray30 in the Showkase color browser as Gray 30 under Gray Tone Scale.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val gray30GrayToneScaleGray30 = ShowkaseBrowserColor(
    "Gray Tone Scale",
    "Gray 30",
    "",
    gray30
)
