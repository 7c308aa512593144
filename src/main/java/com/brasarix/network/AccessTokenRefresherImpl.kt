/*
 * Exchanges the stored refresh token for a new access token through a blocking API call, and saves
 * both returned tokens on success. On a 401 it publishes an auth-failed event from the main thread
 * and waits up to two seconds for that emit to finish before returning null.
 */
package com.brasarix.network

import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import timber.log.Timber

/**
 * Uses the refresh token to obtain a new access token
 */
@Singleton
class AccessTokenRefresherImpl @Inject constructor(
    private val accessTokenProvider: AccessTokenProviderImpl,
    private val accessTokenApi: AccessTokenApi
) : AccessTokenRefresher {
    /**
     * With no replay or buffer, emit suspends until collectors take the event, and an event sent
     * while no one collects is dropped.
     */
    private val _events = MutableSharedFlow<AccessTokenRefresher.Event>()
    override val events = _events.asSharedFlow()

    override fun refreshAccessToken(): String? {
        // Returns null without any request when no refresh token is stored.
        return accessTokenProvider.refreshToken?.let { refreshToken  ->
            accessTokenApi.renewTokenSync(refreshToken).let { it ->
                Timber.d("Making a refresh token request Synchronously")
                handleRefreshTokenSuccess(it)
            }
        }
    }

    private fun handleRefreshTokenSuccess(response: Response<TokenAuthResponse>) : String? {
        if (response == null || response.code() == SenseInterceptor.CANCELING_REQUEST) return null

        if (response.isSuccessful) {
            response.body()?.let { result ->
                runBlocking {
                    // Both tokens are written before the new access token is returned, so later
                    // reads see the rotated pair.
                    accessTokenProvider.apply {
                        setAccessToken(result.accessToken)
                        setRefreshToken(result.refreshToken)
                    }
                }
                return result.accessToken
            }
            return null
        } else if (response.code() == 401) {
            val syncObject = java.lang.Object()
            synchronized(syncObject) {
                try {
                    Handler(Looper.getMainLooper()).post {
                        synchronized(syncObject) {
                            runBlocking { _events.emit(AccessTokenRefresher.Event.AuthFailedEvent) }
                            syncObject.notifyAll()
                        }
                    }
                    // Waiting releases the monitor so the posted block can enter, and the wait
                    // ends on notifyAll or after 2000 ms, whichever comes first.
                    syncObject.wait(2000)
                } catch (e: InterruptedException) {
                    Timber.e(e, "InterruptedException while handling refresh token failure")
                }
            }
        }
        return null
    }
}
