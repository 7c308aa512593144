/*
 * Lists gray40 in the Showkase color browser as Gray 40 under Gray Tone Scale.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val gray40GrayToneScaleGray40 = ShowkaseBrowserColor(
    "Gray Tone Scale",
    "Gray 40",
    "",
    gray40
)
