/*
 * Keeps the server's copy of the Firebase push token current and clears notifications on logout.
 * The first access to the object registers a listener with the account manager. After that, login
 * calls updateToken, and logout cancels shown notifications and deletes the Firebase instance ID
 * on a new thread. updateToken sends the token only for a logged-in user, and only when it differs
 * from the cached token or a week has passed since the last send. The cache and timestamp are
 * written only after a successful send, so a failed send is retried on the next call.
 */
package com.brasarix.core.push

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.brasarix.core.SenseCore
import com.brasarix.core.SenseCoreAccountManager
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.util.CoreSettings
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.IOException

object PushNotificationManager {

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    private val MAX_PUSH_UPDATE_INTERVAL_MS = 7 * 24 * 60 * 60 * 1000L  // Max push token update interval - 1 week

    private val accountManagerListener = AccountManagerListenerImpl()

    /**
     * Runs once, on the first access to the object, so login and logout events before that access
     * are not seen.
     */
    init {
        SenseCore.accountManager().addListener(accountManagerListener)
    }

    /**
     * Updates push token if its different from cached version or if token update interval elapsed.
     */
    fun updateToken() {
        val instanceId = FirebaseInstanceId.getInstance()
        // The check runs asynchronously when Firebase delivers the token, not during updateToken
        // itself.
        instanceId.instanceId.addOnSuccessListener { instanceIdResult ->
            val cachedToken = CoreSettings.getPushToken()
            val newToken = instanceIdResult.token
            val updateIntervalMs = System.currentTimeMillis() - CoreSettings.getPushTokenUpdateTime()
            if (SenseCore.accountManager().isUserLoggedIn && (newToken != cachedToken || updateIntervalMs > MAX_PUSH_UPDATE_INTERVAL_MS)) {
                SenseCoreApiClient.updatePushToken(newToken, object : SenseCoreApiClient.Listener<ResponseBody> {
                    override fun onSuccess(result: ResponseBody) {
                        CoreSettings.setPushToken(newToken)
                        CoreSettings.setPushTokenUpdateTime(System.currentTimeMillis())
                    }

                    // Errors are ignored and the cached token and time stay unchanged, so the next
                    // updateToken sends the token again.
                    override fun onError(error: SenseError) {
                    }
                })
            }
        }
    }

    fun clearNotifications() {
        val notificationManager = SenseCore.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    private class AccountManagerListenerImpl : SenseCoreAccountManager.Listener {

        override fun onUserLoggedIn() {
            updateToken()
        }

        override fun onUserLoggedOut() {
            clearNotifications()
            // Delete the instance ID on a background thread
            Thread(Runnable {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId()
                } catch (e: IOException) {
                    Timber.e(e)
                }
            }).start()
        }
    }
}
