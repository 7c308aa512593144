/*
 * Lists dawn in the Showkase color browser as Dawn under New Brand Colors.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val dawnNewBrandColorsDawn = ShowkaseBrowserColor(
    "New Brand Colors",
    "Dawn",
    "",
    dawn
)
