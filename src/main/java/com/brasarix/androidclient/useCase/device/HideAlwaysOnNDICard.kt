package com.brasarix.androidclient.useCase.device

import com.brasarix.account.AccountManager
import com.brasarix.database.dao.DeviceStateDao
import com.brasarix.database.entity.DeviceState
import com.brasarix.models.DeviceId
import javax.inject.Inject

/**
 * Marks the "Always on NDI" card as hidden in the stored device state.
 * After the call [IsAlwaysOnNDICardHiddenByUser] will return true.
 */
class HideAlwaysOnNDICard @Inject constructor(
    private val deviceStateDao: DeviceStateDao,
    private val accountManager: AccountManager
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // With no stored row, a new state is built under the shared ALWAYS_ON id; getMonitorId()
        // must be non-null then, or the !! throws.
        val deviceState =
            deviceStateDao.findById(DeviceId.ALWAYS_ON.value) ?: DeviceState(DeviceId.ALWAYS_ON.value, accountManager.monitorId!!)
        // The copy keeps the row's other flags and sets only this one.
        deviceStateDao.insertDeviceState(deviceState.copy(alwaysOnNDICardHidden = true))
    }
}
