/*
 * Contract for getting a refreshed access token, possibly null, and for observing events such as
 * AuthFailedEvent through a flow.
 */
package com.brasarix.network

import kotlinx.coroutines.flow.Flow

interface AccessTokenRefresher {

    val events: Flow<Event>

    fun refreshAccessToken(): String?

    sealed class Event {

        data object AuthFailedEvent : Event()
    }

}
