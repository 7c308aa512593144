/*
 * Stateless callback that just dismisses the factory reset dialog and has no other effect.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import com.brasarix.dialog.SenseDialogFragment

object FactoryResetDismissAction : (SenseDialogFragment) -> Unit {
    override fun invoke(it: SenseDialogFragment) {
        it.dismiss()
    }
}
