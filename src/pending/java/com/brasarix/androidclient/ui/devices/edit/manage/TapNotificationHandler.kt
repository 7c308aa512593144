/*
 * Forwards a tapped notification index to the fragment's manage view model, ignoring null indexes.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

internal class TapNotificationHandler(
    private val fragment: DeviceEditManageFragment
) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        index?.let {
            fragment.manageViewModel.tapNotification(it)
        }
    }
}
