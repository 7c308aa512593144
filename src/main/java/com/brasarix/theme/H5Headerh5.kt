/*
 * Exposes HeaderStyles.h5 to the Showkase browser under group "Header", with no description.
 */
package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

public val h5Headerh5: ShowkaseBrowserTypography = ShowkaseBrowserTypography(
    "Header",
    "h5",
    "",
    HeaderStyles.h5,
)
