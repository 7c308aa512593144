/*
 * Holds one reusable composable that draws a SenseNavBar titled with the settings string, which is
 * looked up each time it composes rather than when the object is created.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.SenseNavBar

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
public object SettingsFragmentComposables {
    /**
     * The cast lets the composable be stored and called as a plain function type, and the
     * suppressed unchecked-cast warning covers it.
     */
    internal var settingsNavBar: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1115636,
            false,
            @Composable {
                SenseNavBar(
                    title = stringResource(R.string.settings),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
