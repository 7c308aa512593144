package com.brasarix.androidclient.useCase.device

import com.brasarix.database.dao.DeviceStateDao
import com.brasarix.models.Device
import javax.inject.Inject

/**
 * The purpose of this class it to check if "Peer Name" card should be visible.
 *
 * For list of conditions check implementation details.
 */
class IsCommunityNameCardVisible @Inject constructor(
    private val deviceStateDao: DeviceStateDao
) : suspend (Device) -> Boolean {
    override suspend operator fun invoke(device: Device): Boolean {
        // if not user editable or has no peer names it shouldn't be visible
        val deviceTags = device.tags
        // Empty lists are already rejected, so the size check only rejects one name with a
        // preselectionIndex set; two or more names always pass it.
        if (!deviceTags.isUserEditable || deviceTags.peerNames.isEmpty()
            // if was renamed by user it shouldn't be visible
            || deviceTags.isRenamedByUser
            // user changed default device type shouldn't be visible
            || deviceTags.userDeviceType != deviceTags.defaultUserDeviceType
            // needs more than one name, or exactly one name without preselection
            || (deviceTags.peerNames.size != 1 || deviceTags.preselectionIndex != null) && deviceTags.peerNames.size <= 1
            // must be a real-time device
            || !device.isRealtimeDevice
        ) {
            return false
        }
        // can be hidden by the user
        return deviceStateDao.findById(device.id)?.isLabelsHidden != true
    }
}
