/*
 * Passes each data change's device data checksum to the repository, ignoring changes that carry
 * none.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.bridgelink.DataChange
import kotlinx.coroutines.flow.FlowCollector

internal class DataChecksumCollector(
  private val repository: DeviceRepository
) : FlowCollector<DataChange> {

  override suspend fun emit(value: DataChange) {
    value.deviceDataChecksum?.let { repository.handleDeviceDataChecksumReceived(it) }
  }
}
