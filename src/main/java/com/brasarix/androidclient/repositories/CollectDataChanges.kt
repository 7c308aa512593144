/*
 * Suspends collecting bridge data changes, forwarding each device data checksum to the repository.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.bridgelink.BridgeLinkManager

internal suspend fun collectDataChanges(
  bridgeLinkManager: BridgeLinkManager,
  repository: DeviceRepository
) {
  bridgeLinkManager.dataChanges().collect(DataChecksumCollector(repository))
}
