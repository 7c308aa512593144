/*
 * Dismisses whichever SenseDialogFragment it is invoked with, so it can serve as a dialog
 * callback.
 */
package com.brasarix.androidclient.ui.settings.electricity

import com.brasarix.dialog.SenseDialogFragment

internal object DismissDialogAction : (SenseDialogFragment) -> Unit {

	override fun invoke(dialog: SenseDialogFragment) {
		dialog.dismiss()
	}
}
