/*
 * Shows or hides the device's delete control, following the fragment's isDeviceDeletable verdict
 * for the device given at construction.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import android.view.View
import com.brasarix.androidclient.databinding.FragmentDeviceEditManageBinding
import com.brasarix.models.Device

internal class DeleteVisibilityUpdate(
    private val binding: FragmentDeviceEditManageBinding,
    private val fragment: DeviceEditManageFragment,
    private val device: Device,
) {
    suspend operator fun invoke(
    ) {
        binding.deleteDevice.visibility =
            if (fragment.isDeviceDeletable(device)) {
                View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the hidden control also gives up its layout
                // space.
                View.GONE
            }
    }
}
