/*
 * Keeps the device's FCM push token registered with the account service, and clears the token and
 * notifications on logout. At construction it starts an IO coroutine that listens to session
 * events, calling updateToken on login and the logout cleanup on logout. updateToken sends the
 * token only for a logged-in user whose token differs from the stored one or whose last send is
 * more than a week old. The token and send time are stored only after the server accepts them.
 * PUSH_TOKEN and PUSH_TOKEN_UPDATETIME are the shared state, written on success and removed on
 * clear or logout.
 */
package com.brasarix.pushnotifications

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.brasarix.account.AccountServiceApi
import com.brasarix.models.SenseError
import com.brasarix.network.ApiListener
import com.brasarix.network.SessionManager
import com.brasarix.settings.SenseSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * PushNotificationManager is responsible for maintaining
 * the push notification token and clearing notifications.
 *
 * This manager will check internally to see if a user is logged in or not
 * for updating the push notification tokens.
 */
@Singleton
class PushNotificationManagerImpl @Inject constructor(
    private val senseSettings: SenseSettings,
    private val sessionManager: SessionManager,
    private val accountServiceApi: AccountServiceApi,
    @ApplicationContext context: Context,
) : PushNotificationManager {

    /**
     * One week in milliseconds: 1000*60*60*24*7 = 604,800,000, which fits in an Int before
     * widening.
     */
    private val MAX_PUSH_UPDATE_INTERVAL_MS = (1000 * 60 * 60 * 24 * 7).toLong()

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        coroutineScope.launch {
            sessionManager.events.collect {
                when (it) {
                    SessionManager.Event.UserRegistered -> { }
                    is SessionManager.Event.UserLoggedIn -> { onUserLoggedIn() }
                    SessionManager.Event.UserLoggedOut -> { onUserLoggedOut() }
                    SessionManager.Event.SolarConfigured -> { }
                    SessionManager.Event.ResetData -> { }
                    SessionManager.Event.FactoryReset -> { }
                    SessionManager.Event.UrlsChanged -> { }

                    is SessionManager.Event.TimeOfUseStateChanged -> { }
                    is SessionManager.Event.Error -> { }
                }
            }
        }
    }

    override fun updateToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e(task.exception, "Fetching FCM registration token failed")
                return@addOnCompleteListener
            }

            val token = task.result

            // runBlocking bridges the settings read into the Task listener, blocking the
            // listener's thread until the read completes.
            val senseToken = runBlocking {
                senseSettings.fetch(PUSH_TOKEN)
            }

            val lastUpdate = runBlocking {
                senseSettings.fetchOrDefault(PUSH_TOKEN_UPDATETIME)
            }
            // With the default 0L for a token never sent, the elapsed time is the whole current
            // epoch time, so an update is always due.
            val timeSinceLastUpdate = System.currentTimeMillis() - lastUpdate
            val shouldSendUpdate = timeSinceLastUpdate > MAX_PUSH_UPDATE_INTERVAL_MS

            // For example, the same token sent three days ago makes no call, while the same token
            // sent eight days ago is resent.
            if (sessionManager.isLoggedIn() && (token != senseToken || shouldSendUpdate)) {
                accountServiceApi.updatePushToken(token!!, object : ApiListener<ResponseBody> {
                    override fun onSuccess(response: ResponseBody?) {
                        runBlocking {
                            // These values are written only on success, so a failed send leaves
                            // the old values and the next updateToken tries again.
                            senseSettings.update(PUSH_TOKEN, token)
                            senseSettings.update(PUSH_TOKEN_UPDATETIME, System.currentTimeMillis())
                        }
                    }

                    override fun onError(error: SenseError?) {
                        // TODO - determine what to do on an error
                    }
                })
            }
        }
    }

    override fun clearToken() {
        runBlocking {
            cleanSettings()
        }
    }

    override fun clearNotifications() {
        notificationManager.cancelAll()
    }

    private fun onUserLoggedIn() {
        updateToken()
    }

    /**
     * Notifications are cleared before the token is deleted; a failed delete is only logged, and
     * the stored token is still removed.
     */
    private suspend fun onUserLoggedOut() {
        clearNotifications()
        try {
            FirebaseMessaging.getInstance().deleteToken()
        } catch (e: IOException) {
            Timber.e(e)
        }
        cleanSettings()
    }

    private suspend fun cleanSettings() {
        senseSettings.remove(PUSH_TOKEN, PUSH_TOKEN_UPDATETIME)
    }
}
