/*
 * Reacts only to lost web socket connections, asking the repository to handle the disconnect; true
 * is ignored.
 */
package com.brasarix.androidclient.repositories

import kotlinx.coroutines.flow.FlowCollector

internal class WebSocketConnectionCollector(
  private val repository: DeviceRepository
) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    if (!value) {
      repository.handleWebSocketDisconnect()
    }
  }
}
