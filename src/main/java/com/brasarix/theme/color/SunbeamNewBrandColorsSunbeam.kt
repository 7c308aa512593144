/*
 * Exposes sunbeam to the Showkase color browser under New Brand Colors.
 */
package com.brasarix.theme.color

import com.airbnb.android.showkase.models.ShowkaseBrowserColor

public val sunbeamNewBrandColorsSunbeam: ShowkaseBrowserColor =
    ShowkaseBrowserColor("New Brand Colors", "Sunbeam", "", sunbeam)
