/*
 * Provides one composable that draws the appearance settings screen with its dark mode choice kept
 * in local state. Picking an option writes that state, which redraws the screen with the new
 * selection.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.brasarix.theme.legacy.ThemeManager

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
public object ComposableSingletons_AppearanceSettingsFragmentKt {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1876119498,
            false,
            @Composable {
                // remember keeps the chosen mode across recompositions and starts it at Auto.
                // Writing the variable recomposes this block with a fresh State.
                var selectedDarkModeOption by remember { mutableStateOf(ThemeManager.DarkMode.Auto) }
                // The options list holds every DarkMode entry in declaration order. The first
                // callback is ignored, and the second stores the picked mode.
                AppearanceSettingsScreen(
                    AppearanceSettingsViewModel.State(
                        selectedDarkModeOption,
                        ThemeManager.DarkMode.entries.toList(),
                    ),
                    {},
                    { selectedDarkModeOption = it },
                )
            },
        ) as Function2<Composer, Int, Unit>
}
