/*
 * Confirms the backup capacity prompt: the dialog is dismissed first, and then the view model
 * confirms the power restoration backup.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

class ConfirmBackupCapacityAction(private val deviceFragment: DeviceEditManageFragment) :
    (SenseDialogFragment) -> Unit {
    override fun invoke(it: SenseDialogFragment){
        it.dismiss()
        deviceFragment.manageViewModel.confirmPowerRestorationBackup()
    }
}
