/*
 * Puts the dialog into its loading state rather than closing it, then tells the view model to
 * reset the data.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

class ResetDataConfirmAction(private val deviceFragment: DeviceEditManageFragment) :
    (SenseDialogFragment) -> Unit {
    override fun invoke(dialog: SenseDialogFragment){
        dialog.transitionToLoading()
        deviceFragment.manageViewModel.resetDataConfirmed()
    }
}
