/*
 * Closes the second delete prompt with no other effect; as a stateless object it is shared by
 * every caller.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

object DeleteDeviceSecondDismissAction : (SenseDialogFragment) -> Unit {
    override fun invoke(it: SenseDialogFragment) {
        it.dismiss()
    }
}
