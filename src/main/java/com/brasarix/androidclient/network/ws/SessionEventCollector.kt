/*
 * Turns session events into manager calls, with separate handlers for login, logout and URL
 * changes.
 */
package com.brasarix.androidclient.network.ws

import com.brasarix.network.SessionManager

import kotlinx.coroutines.flow.FlowCollector

internal class SessionEventCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<SessionManager.Event> {
    override suspend fun emit(value: SessionManager.Event) {
        // UserLoggedIn is matched with an is check and the other two by equality, and every other
        // event falls to else and is ignored.
        when (value) {
            is SessionManager.Event.UserLoggedIn -> manager.eventUserLoggedIn()
            SessionManager.Event.UserLoggedOut -> manager.eventUserLoggedOut()
            SessionManager.Event.UrlsChanged -> manager.eventUrlsChanged()
            else -> Unit
        }
    }
}
