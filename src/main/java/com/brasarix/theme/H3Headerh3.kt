/*
 * Exposes HeaderStyles.h3 to the Showkase browser under group "Header", with no description.
 */
package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

public val h3Headerh3: ShowkaseBrowserTypography = ShowkaseBrowserTypography(
    "Header",
    "h3",
    "",
    HeaderStyles.h3,
)
