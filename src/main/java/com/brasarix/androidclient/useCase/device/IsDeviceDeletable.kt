package com.brasarix.androidclient.useCase.device

import com.brasarix.models.Device
import com.brasarix.monitorfeatureflags.MonitorFeature
import com.brasarix.monitorfeatureflags.MonitorFeatureRepo
import javax.inject.Inject

/**
 * Checks if the device can be deleted by the user.
 * <p>
 * This use case determines whether the current device can be deleted based on its properties and
 * associated tags.
 * It ensures that certain device types (such as pseudo devices, virtual devices, or those marked
 * as non-user-deletable) cannot be removed by the user.
 */
class IsDeviceDeletable @Inject constructor(val monitorFeatureRepo: MonitorFeatureRepo) {

  /**
   * Checks if the given [device] can be deleted.
   *
   * @param device The device to check for deletability.
   * @return `true` if the device is deletable; otherwise `false`.
   */
  suspend operator fun invoke(device: Device): Boolean {
    // The feature flag is read before any device check, so this suspend lookup runs for every
    // device. When the flag is off, nothing about the device matters.
    val deviceDeletionEnabled = monitorFeatureRepo.isFeatureEnabled(MonitorFeature.DeviceDeletion)
    // Any single condition failing makes the device non-deletable.
    return deviceDeletionEnabled &&
      !device.isPseudoDevice() &&
      device.tags.isUserDeletable &&
      !device.isVirtual()
  }
}
