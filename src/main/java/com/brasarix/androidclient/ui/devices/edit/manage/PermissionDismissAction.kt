/*
 * Dismisses the permission dialog and does nothing more; one stateless instance is shared.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

object PermissionDismissAction : (SenseDialogFragment) -> Unit {
    override fun invoke(it: SenseDialogFragment) {
        it.dismiss()
    }
}
