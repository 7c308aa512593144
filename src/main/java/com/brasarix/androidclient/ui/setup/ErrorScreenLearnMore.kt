/*
 * Learn-more callback that opens the error's own help URL string, tagged with the SetupError
 * analytics value.
 */
package com.brasarix.androidclient.ui.setup

import com.brasarix.analytics.SetupError

internal class ErrorScreenLearnMore(
    private val fragment: MeterSetupFragment,
    private val helpUrl: String,
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.viewModel.openHelpURL(
            SetupError,
            helpUrl
        )
    }
}
