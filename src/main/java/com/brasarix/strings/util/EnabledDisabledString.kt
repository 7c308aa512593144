package com.brasarix.strings.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R

/**
 * Helper composable to translate from a boolean value being enabled or disabled into a
 * string representation of that value.
 */
@Composable
fun enabledDisabledString(enabled: Boolean): String =
    if (enabled) {
        // Both labels come from this module's R, not from the caller's resources.
        stringResource(R.string.enabled)
    } else {
        stringResource(R.string.disabled)
    }
