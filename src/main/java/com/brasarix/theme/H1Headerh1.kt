/*
 * Exposes HeaderStyles.h1 to the Showkase browser under group "Header", with no description.
 */
package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

public val h1Headerh1: ShowkaseBrowserTypography = ShowkaseBrowserTypography(
    "Header",
    "h1",
    "",
    HeaderStyles.h1,
)
