/*
 * Lists gray90 in the Showkase color browser as Gray 90 under Gray Tone Scale.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val gray90GrayToneScaleGray90 = ShowkaseBrowserColor(
    "Gray Tone Scale",
    "Gray 90",
    "",
    gray90
)
