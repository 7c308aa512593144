/*
 * Closes the reset data dialog with no further effect, as one shared stateless object.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

object ResetDataDismissAction : (SenseDialogFragment) -> Unit {
    override fun invoke(it: SenseDialogFragment) {
        it.dismiss()
    }
}
