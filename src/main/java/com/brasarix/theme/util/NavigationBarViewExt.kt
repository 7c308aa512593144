/*
 * Styles a Material navigation bar from a SenseColors palette by converting each Compose color to
 * ARGB and building two-entry ColorStateLists over one shared checked/unchecked state table.
 * Ripples are made transparent, and the active indicator gets the same color in both states.
 */
package com.brasarix.theme.util

import android.content.res.ColorStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.material.navigation.NavigationBarView
import com.brasarix.theme.legacy.compose.SenseColors

/**
 * A ColorStateList takes the first state set that matches, so the checked entry must come first;
 * the negated attribute matches items that are not checked.
 */
private val bottomNavStateList = arrayOf(
    intArrayOf(android.R.attr.state_checked),
    intArrayOf(-android.R.attr.state_checked),
)

/**
 * Apply [senseColors] to this [NavigationBarView].
 */
fun NavigationBarView.setColorsFromTheme(senseColors: SenseColors) {
    val defaultNavIndicatorColors =
        intArrayOf(senseColors.activeNavIndicator.toArgb(), senseColors.activeNavIndicator.toArgb())
    setBackgroundColor(senseColors.navBackgroundColor.toArgb())
    // Transparent in both states, which turns off the press ripple for every item.
    itemRippleColor = with(Color.Transparent) {
        ColorStateList(bottomNavStateList, intArrayOf(toArgb(), toArgb()))
    }
    itemActiveIndicatorColor =
        ColorStateList(bottomNavStateList, defaultNavIndicatorColors)
    itemIconTintList = ColorStateList(
        bottomNavStateList, intArrayOf(
            senseColors.activeNavIcon.toArgb(),
            senseColors.defaultNavContentColor.toArgb(),
        )
    )
    itemTextColor = ColorStateList(
        bottomNavStateList, intArrayOf(
            senseColors.activeNavTextColor.toArgb(),
            senseColors.defaultNavContentColor.toArgb(),
        )
    )
}
