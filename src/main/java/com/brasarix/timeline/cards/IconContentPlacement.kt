/*
 * Places an icon and its content side by side. Every icon placeable goes at the origin, and every
 * content placeable starts at x = iconWidth.
 */
package com.brasarix.timeline.cards

import androidx.compose.ui.layout.Placeable

internal class IconContentPlacement(private val iconPlaceables: List<Placeable>, private val contentHeight: Int, private val iconHeight: Int,
                                    private val contentPlaceables: List<Placeable>, private val iconWidth: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(layout: Placeable.PlacementScope) {
        iconPlaceables.forEach { with(layout) { it.placeRelative(0, 0) } }
        // Content shorter than the icon is centred vertically against it
        val contentTopPadding: Int = if (contentHeight <= iconHeight) {
            (iconHeight - contentHeight) / 2
        } else 0
        // Example: with a 30 px icon and 20 px content, the padding is (30 - 20) / 2 = 5. Integer
        // division drops odd half pixels, and placeRelative mirrors x in right-to-left layouts.
        contentPlaceables.forEach { with(layout) { it.placeRelative(iconWidth, contentTopPadding) } }
    }
}
