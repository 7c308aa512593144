/*
 * Lists the white color in the Showkase browser's Gray Tone Scale group.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val whiteGrayToneScaleWhite = ShowkaseBrowserColor(
    "Gray Tone Scale",
    "White",
    "",
    white
)
