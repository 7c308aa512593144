/*
 * Lists gray50_10, gray50 at 10% alpha, in the Showkase color browser under Random old gray
 * colors.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val gray5010RandomoldgraycolorsGray50alpha10 = ShowkaseBrowserColor(
    "Random old gray colors",
    "Gray50 alpha 10%",
    "",
    gray50_10
)
