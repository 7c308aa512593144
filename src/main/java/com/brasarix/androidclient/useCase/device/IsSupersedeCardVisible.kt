package com.brasarix.androidclient.useCase.device

import com.brasarix.database.dao.DeviceStateDao
import com.brasarix.models.Device
import javax.inject.Inject

/**
 * This use case determines whether a supersede card should be visible for a given device.
 * <p>
 * It checks several conditions related to the device's supersedable status, virtuality, existing
 * state in the state data base,
 * and whether the card has been hidden by the user.
 *
 * @param device The device object containing relevant details to check the card's visibility.
 */
class IsSupersedeCardVisible @Inject constructor(private val deviceStateDao: DeviceStateDao) {

  suspend operator fun invoke(device: Device): Boolean {
    // The infix `and` does not short-circuit, so the DAO lookup below always runs, even when an
    // earlier condition is already false.
    return device.isSupersedable() and !device.isVirtual() and !device.isOtherSuperseded() and
      // A device without stored state counts as not hidden, so it can still show the card.
      !(deviceStateDao.findById(device.id)?.supersedeCardHidden
        ?: false) and !device.isInactiveDedicatedCircuit()
  }
}
