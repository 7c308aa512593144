/*
 * Dismisses the dialog first and then asks the fragment to reset its backup state.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

class DismissAndResetBackupAction(private val deviceFragment: DeviceEditManageFragment) :
    (SenseDialogFragment) -> Unit {
    override fun invoke(dialog: SenseDialogFragment){
        dialog.dismiss()
        deviceFragment.resetBackupState()
    }
}
