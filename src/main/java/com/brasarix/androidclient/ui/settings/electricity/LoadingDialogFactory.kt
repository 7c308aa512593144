package com.brasarix.androidclient.ui.settings.electricity

import com.brasarix.dialog.SenseDialogFragment

/**
 * Creates a new [SenseDialogFragment] for displaying a "Loading" message.
 */
internal object LoadingDialogFactory : () -> SenseDialogFragment {
	override fun invoke(): SenseDialogFragment {
		// Builds a fresh dialog on each call; the user cannot dismiss it, so callers must.
		return SenseDialogFragment.Builder()
			.withLoadingNotCancelable()
			.build()
	}
}
