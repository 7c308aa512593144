/*
 * Lists gray70 in the Showkase color browser as Gray 70 under Gray Tone Scale.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val gray70GrayToneScaleGray70 = ShowkaseBrowserColor(
    "Gray Tone Scale",
    "Gray 70",
    "",
    gray70
)
