/*
 * Dismisses the dialog and, when the fragment still has a context, opens the app's Android
 * settings screen.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.androidclient.SenseApp
import com.brasarix.dialog.SenseDialogFragment

class OpenAppSettingsAction(private val deviceFragment: DeviceEditManageFragment) :
    (SenseDialogFragment) -> Unit {
    override fun invoke(it: SenseDialogFragment){
        it.dismiss()
        // context is null once the fragment is detached, and then the settings screen is not
        // opened.
        deviceFragment.context?.let { ctx -> SenseApp.openAppAndroidSettings(ctx) }
    }
}
