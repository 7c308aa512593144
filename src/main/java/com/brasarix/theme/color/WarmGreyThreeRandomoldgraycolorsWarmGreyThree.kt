/*
 * Exposes warmGreyThree to the Showkase component browser, grouped under random old gray colors.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

val warmGreyThreeRandomoldgraycolorsWarmGreyThree = ShowkaseBrowserColor(
    "Random old gray colors",
    "Warm Grey Three",
    "",
    warmGreyThree
)
