/*
 * Dialog callback that dismisses the delete prompt and then tells the fragment that deletion was
 * confirmed.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

class DeleteDeviceConfirmAction(private val deviceFragment: DeviceEditManageFragment) :
    (SenseDialogFragment) -> Unit {
    override fun invoke(it: SenseDialogFragment){
        it.dismiss()
        deviceFragment.onDeleteDeviceConfirmed()
    }
}
