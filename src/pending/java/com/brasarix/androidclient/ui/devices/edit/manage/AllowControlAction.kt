/*
 * Dismisses the dialog and then turns control on by passing true to the fragment's manage view
 * model.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

class AllowControlAction(private val deviceFragment: DeviceEditManageFragment) :
    (SenseDialogFragment) -> Unit {
    override fun invoke(it: SenseDialogFragment){
        it.dismiss()
        deviceFragment.manageViewModel.toggleControl(true)
    }
}
