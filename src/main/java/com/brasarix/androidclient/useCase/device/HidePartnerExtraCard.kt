package com.brasarix.androidclient.useCase.device

import com.brasarix.account.AccountManager
import com.brasarix.database.dao.DeviceStateDao
import com.brasarix.database.entity.DeviceState
import javax.inject.Inject

/**
 * Marks the partner extra card of the given device as hidden in the stored device state.
 */
class HidePartnerExtraCard @Inject constructor(
    private val deviceStateDao: DeviceStateDao,
    private val accountManager: AccountManager,
) : suspend (String) -> Unit {
    override suspend operator fun invoke(deviceId: String) {
        // With no stored row for this id, a fresh state is built; getMonitorId() must be non-null
        // then, or the !! throws.
        val deviceState =
            deviceStateDao.findById(deviceId) ?: DeviceState(
                deviceId,
                accountManager.monitorId!!
            )
        // The copy keeps the row's other flags and sets only this one.
        deviceStateDao.insertDeviceState(deviceState.copy(isPartnerExtraCardHidden = true))
    }
}
