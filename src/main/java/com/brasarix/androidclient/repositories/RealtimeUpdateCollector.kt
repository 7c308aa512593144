/*
 * Maps a boolean realtime state to repository notices: true tells active listeners updates
 * started, false that they stopped.
 */
package com.brasarix.androidclient.repositories

import kotlinx.coroutines.flow.FlowCollector

internal class RealtimeUpdateCollector(
  private val repository: DeviceRepository
) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    when (value) {
      true -> repository.notifyActiveListenersOfRealtimeUpdateStarted()
      false -> repository.notifyActiveListenersOfRealtimeUpdateStopped()
    }
  }
}
