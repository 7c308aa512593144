/*
 * Exposes HeaderStyles.h4 to the Showkase browser under group "Header", with no description.
 */
package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

public val h4Headerh4: ShowkaseBrowserTypography = ShowkaseBrowserTypography(
    "Header",
    "h4",
    "",
    HeaderStyles.h4,
)
