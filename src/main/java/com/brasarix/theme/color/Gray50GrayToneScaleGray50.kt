/*
 * Lists gray50 in the Showkase color browser as Gray 50 under Gray Tone Scale.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val gray50GrayToneScaleGray50 = ShowkaseBrowserColor(
    "Gray Tone Scale",
    "Gray 50",
    "",
    gray50
)
