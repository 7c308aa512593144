/*
 * Resets the fragment's backup state but, unlike DismissAndResetBackupAction, does not dismiss the
 * dialog itself.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

class ResetBackupStateAction(private val deviceFragment: DeviceEditManageFragment) :
    (SenseDialogFragment) -> Unit {
    override fun invoke(dialog: SenseDialogFragment){
        deviceFragment.resetBackupState()
    }
}
