/*
 * Lists gray20 in the Showkase color browser as Gray 20 under Gray Tone Scale.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val gray20GrayToneScaleGray20 = ShowkaseBrowserColor(
    "Gray Tone Scale",
    "Gray 20",
    "",
    gray20
)
