/*
 * Checks the allow-control switch in the fragment's binding and then dismisses the dialog, without
 * calling the view model itself.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

class ShowAllowControlAction(private val deviceFragment: DeviceEditManageFragment) :
    (SenseDialogFragment) -> Unit {
    override fun invoke(it: SenseDialogFragment){
        deviceFragment.binding.smartPlugAllowControl.isChecked = true
        deviceFragment.binding.smartPlugAllowControl.isChecked = true
        it.dismiss()
    }
}
