package com.brasarix.androidclient.useCase.device

import com.brasarix.database.dao.DeviceStateDao
import com.brasarix.models.Device
import javax.inject.Inject

/**
 * This use case determines whether a partner extra card is hidden by the user in the device state.
 * <p>
 * It checks the existing state of the partner extra card. If the card is manually hidden, it will
 * not be shown again unless the user explicitly changes it.
 *
 * @param device The device object containing relevant details to check the card's visibility.
 * @return `true` if the partner extra card is marked as hidden by the user; otherwise `false`.
 */
class IsPartnerCardHiddenByUser @Inject constructor(private val deviceStateDao: DeviceStateDao) {

  /**
   * Only the stored state for device.id is consulted. No other Device field affects the result, so
   * the answer changes only when that stored flag changes.
   */
  suspend operator fun invoke(device: Device): Boolean {
    // if state is not found, then it is not hidden and return false
    return deviceStateDao.findById(device.id)?.isPartnerExtraCardHidden?: false
  }
}
