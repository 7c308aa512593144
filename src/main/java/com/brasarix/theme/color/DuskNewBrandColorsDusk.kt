/*
 * Lists dusk in the Showkase color browser as Dusk under New Brand Colors.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val duskNewBrandColorsDusk = ShowkaseBrowserColor(
    "New Brand Colors",
    "Dusk",
    "",
    dusk
)
