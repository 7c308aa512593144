/*
 * Exposes NumericStyles.n1 to the Showkase typography browser under group "Numeric" with an empty
 * description.
 */
package com.brasarix.theme

import com.airbnb.android.showkase.models.ShowkaseBrowserTypography

public val n1Numericn1: ShowkaseBrowserTypography = ShowkaseBrowserTypography(
    "Numeric",
    "n1",
    "",
    NumericStyles.n1,
)
