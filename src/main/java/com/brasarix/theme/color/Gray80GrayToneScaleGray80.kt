/*
 * Lists gray80 in the Showkase color browser as Gray 80 under Gray Tone Scale.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val gray80GrayToneScaleGray80 = ShowkaseBrowserColor(
    "Gray Tone Scale",
    "Gray 80",
    "",
    gray80
)
