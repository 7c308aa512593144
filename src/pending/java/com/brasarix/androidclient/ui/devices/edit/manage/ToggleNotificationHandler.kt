/*
 * Passes a notification index to the manage view model's toggle; null indexes are dropped.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

internal class ToggleNotificationHandler(
    private val fragment: DeviceEditManageFragment
) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        index?.let {
            fragment.manageViewModel.toggleNotification(it)
        }
    }
}
