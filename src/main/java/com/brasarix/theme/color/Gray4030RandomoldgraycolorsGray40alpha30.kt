/*
 * Lists gray40_30, gray40 at 30% alpha, in the Showkase color browser under Random old gray
 * colors.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val gray4030RandomoldgraycolorsGray40alpha30 = ShowkaseBrowserColor(
    "Random old gray colors",
    "Gray40 alpha 30%",
    "",
    gray40_30
)
