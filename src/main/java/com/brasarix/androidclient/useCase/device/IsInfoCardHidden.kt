package com.brasarix.androidclient.useCase.device

import com.brasarix.database.dao.DeviceStateDao
import javax.inject.Inject

/**
 * Checks whether the state of that device is marked as "info hidden".
 * <p>
 * This is used to determine if the device's info card should be hidden in the UI.
 *
 * @param deviceId the ID of the device
 * @return true if the info card is hidden; false otherwise
 */
class IsInfoCardHidden @Inject constructor(private val deviceStateDao: DeviceStateDao) {

  /**
   * Checks if the info card is hidden.
   *
   * @param deviceId the ID of the device to check
   * @return A boolean value indicating whether the info card is hidden
   */
  suspend operator fun invoke(deviceId: String): Boolean {
    // A device with no stored state was never hidden, so it reports false. Otherwise the stored
    // isInfoHidden flag decides.
    return deviceStateDao.findById(deviceId)?.isInfoHidden?: false
  }
}
