/*
 * Resolves an occupant option's display text with the composition's context, giving null when the
 * option has no display.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.brasarix.androidclient.ui.util.viewmodel.FormattedKey

@Composable
internal fun OccupantsDisplayText(value: FormattedKey): String? {
    val context = LocalContext.current
    return value.display?.getString(context)
}
