/*
 * Suspends collecting web socket connection states; the repository reacts only when a disconnect
 * arrives.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.bridgelink.BridgeLinkManager

internal suspend fun collectWebSocketConnection(
  bridgeLinkManager: BridgeLinkManager,
  repository: DeviceRepository
) {
  bridgeLinkManager.webSocketConnected.collect(WebSocketConnectionCollector(repository))
}
