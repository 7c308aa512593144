package com.brasarix.androidclient.useCase.device

import com.brasarix.account.AccountManager
import com.brasarix.database.dao.DeviceStateDao
import com.brasarix.database.entity.DeviceState
import javax.inject.Inject

/**
 * This use case is responsible for toggling the visibility of the info card for a specific device
 * in the device state.
 * <p>
 * It updates the state of the device to reflect whether the info card should be hidden or shown.
 * <p>
 * @see DeviceStateDao
 *
 * @param deviceStateDao The DAO for accessing and updating device state in the database.
 * @param accountManager The manager for handling user account information.
 */
class ToggleHideInfoCard @Inject constructor(
  private val deviceStateDao: DeviceStateDao,
  private val accountManager: AccountManager
) {

  /**
   * Toggles the visibility of the info card for the specified device.
   * <p>
   * If the device state exists, it flips the `isInfoHidden` flag; otherwise, it creates a new state.
   * <p>
   * @param deviceId The unique identifier of the device whose info card visibility should be toggled.
   */
  suspend operator fun invoke(deviceId: String){
    // Without a stored state, a new one is built for the current monitor. The !! throws if
    // monitorId is null, but only on this path. Calling this twice returns the flag to its
    // starting value.
    val deviceState = deviceStateDao.findById(deviceId) ?: DeviceState(deviceId, accountManager.monitorId!!)
    // flips the isInfoHidden flag
    val updatedState = deviceState.copy(isInfoHidden = !deviceState.isInfoHidden)
    // update the changed state
    deviceStateDao.insertDeviceState(updatedState)
  }

}
