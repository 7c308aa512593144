/*
 * Turns Scarlet socket lifecycle events into the manager's _webSocketConnected flow: an open
 * connection emits true, and a failed or closed one emits false. On failure the error is logged
 * first. An HTTP 401 also goes to the manager's unauthorized handling before false is emitted.
 * Other events are ignored.
 */
package com.brasarix.androidclient.network.ws

import com.brasarix.logging.CrashlyticsTag
import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import timber.log.Timber

internal class BridgeLinkManagerImplConnectCollector(
    private val manager: BridgeLinkManagerImpl
) : FlowCollector<WebSocket.Event> {

    override suspend fun emit(value: WebSocket.Event) {
        when (value) {
            is WebSocket.Event.OnConnectionOpened<*> -> {
                manager._webSocketConnected.emit(true)
            }

            is WebSocket.Event.OnConnectionFailed -> {
                val throwable = value.throwable
                // log the error
                Timber.tag(CrashlyticsTag.BridgeLinkManager.tag)
                    .e(throwable, "Socket failed")
                // If the http exception has a 401 handle the unauthorized state
                if (throwable is HttpException && throwable.code() == 401) {
                    manager.handleUnauthorizedMessage()
                }
                // This is emitted even after a 401, so observers still see the link as down.
                manager._webSocketConnected.emit(false)
            }

            is WebSocket.Event.OnConnectionClosed -> {
                manager._webSocketConnected.emit(false)
            }

            else -> { /* NOP */ }
        }
    }
}
