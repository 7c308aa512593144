/*
 * Lists gray60 in the Showkase color browser as Gray 60 under Gray Tone Scale.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val gray60GrayToneScaleGray60 = ShowkaseBrowserColor(
    "Gray Tone Scale",
    "Gray 60",
    "",
    gray60
)
