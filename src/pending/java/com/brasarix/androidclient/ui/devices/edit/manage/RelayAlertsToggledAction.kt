/*
 * Passes a non-null resource id to the view model's notification toggle and drops a null one.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

class RelayAlertsToggledAction(private val deviceFragment: DeviceEditManageFragment) :
    (Int?) -> Unit {
    override fun invoke(resId: Int?){
        resId?.let { deviceFragment.manageViewModel.toggleNotification(it) }
    }
}
