/*
 * Lists horizon in the Showkase color browser as Horizon under New Brand Colors.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val horizonNewBrandColorsHorizon = ShowkaseBrowserColor(
    "New Brand Colors",
    "Horizon",
    "",
    horizon
)
