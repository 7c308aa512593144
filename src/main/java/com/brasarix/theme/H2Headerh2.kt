/*
 * Exposes HeaderStyles.h2 to the Showkase browser under group "Header", with no description.
 */
package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

public val h2Headerh2: ShowkaseBrowserTypography = ShowkaseBrowserTypography(
    "Header",
    "h2",
    "",
    HeaderStyles.h2,
)
