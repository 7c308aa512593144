/*
 * Switches the dialog into its loading state instead of dismissing it, then starts the factory
 * reset in the view model.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

class FactoryResetConfirmAction(private val deviceFragment: DeviceEditManageFragment) :
    (SenseDialogFragment) -> Unit {
    override fun invoke(dialog: SenseDialogFragment){
        dialog.transitionToLoading()
        deviceFragment.manageViewModel.factoryResetConfirmed()
    }
}
