/*
 * Keeps one prebuilt composable that draws the forward chevron drawable as an icon, for settings
 * list items to place where they need it.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.brasarix.drawables.R

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
public object SettingsListItemComposables {
    internal var chevronIcon: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1370416341,
            false,
            @Composable {
                // A null content description makes accessibility services skip the icon, and
                // Color.Unspecified keeps the drawable's own colors instead of applying the
                // surrounding content tint.
                Icon(
                    painterResource(R.drawable.icons_navigation_chevron_forward),
                    null,
                    tint = Color.Unspecified,
                )
            },
        ) as Function2<Composer, Int, Unit>
}
