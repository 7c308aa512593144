/*
 * Each emitted time triggers a realtime update notice to active repository listeners; the
 * timestamp itself is ignored.
 */
package com.brasarix.androidclient.repositories

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

internal class RealtimeTimeCollector(
  private val repository: DeviceRepository
) : FlowCollector<ZonedDateTime> {

  override suspend fun emit(value: ZonedDateTime) {
    repository.notifyActiveListenersOfRealtimeUpdate()
  }
}
