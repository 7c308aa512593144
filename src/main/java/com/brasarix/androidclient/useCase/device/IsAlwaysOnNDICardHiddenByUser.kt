package com.brasarix.androidclient.useCase.device

import com.brasarix.database.dao.DeviceStateDao
import com.brasarix.models.DeviceId
import javax.inject.Inject

/**
 * The purpose of this class it to check if "AlwaysOnNDi" card is hidden by user or not.
 */
class IsAlwaysOnNDICardHiddenByUser @Inject constructor(
    private val deviceStateDao: DeviceStateDao
) : suspend () -> Boolean {

    override suspend operator fun invoke(): Boolean {
        // A missing row counts as not hidden, so the card shows until a state with the flag set is
        // stored.
        return deviceStateDao.findById(DeviceId.ALWAYS_ON.value)?.alwaysOnNDICardHidden ?: false
    }
}
