/*
 * Renders the cancel button of the navigation bar, labelled with the cancel string and given the
 * stored callback.
 */
package com.brasarix.connecteddevices.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.SenseNavBarNavButton

/**
 * Content of the cancel button on the navigation bar.
 */
private class CancelButtonContent(private val onCancelClick: () -> Unit) : @Composable () -> Unit {
    /**
     * Runs only inside composition, as stringResource reads composition locals.
     */
    @Composable
    override fun invoke() {
        SenseNavBarNavButton(stringResource(R.string.cancel), onCancelClick)
    }
}
