/*
 * Keeps the signed-in user's identity and tokens in CoreSettings and tells registered listeners
 * about login and logout. login stores the identity and an encrypted refresh token, and logout
 * clears the stored keys. The two refresh paths decrypt the stored refresh token, request new
 * tokens and pass the reply to handleRefreshTokenSuccess. That method saves the tokens, or on a
 * 401 runs the handleAuthFailure hook on the main thread. accessTokenPreRequest holds the access
 * token that was current while an asynchronous refresh is in flight.
 */
package com.brasarix.core

import android.os.Handler
import android.os.Looper

import com.brasarix.core.model.AuthResponse
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.util.CoreSettings
import com.brasarix.core.util.EncryptionManager

import java.lang.ref.WeakReference

import retrofit2.Response

import timber.log.Timber

abstract class SenseCoreAccountManager {
    interface Listener {
        fun onUserLoggedIn()
        fun onUserLoggedOut()
    }

    /**
     * Being a set, it ignores a listener that is added twice, and that add returns false.
     * Notification follows insertion order.
     */
    private val listeners = mutableSetOf<Listener>()
    var accessTokenToLogout: String? = null
    var accessTokenPreRequest: String? = null

    fun addListener(listener: Listener): Boolean {
        return listeners.add(listener)
    }

    fun removeListener(listener: Listener): Boolean {
        return listeners.remove(listener)
    }

    fun userId(): Int = CoreSettings.userId

    fun accountId(): Long = CoreSettings.accountId

    fun email(): String = CoreSettings.email

    /**
     * A user id of zero or below counts as logged out.
     */
    fun isUserLoggedIn(): Boolean = userId() > 0

    private fun notifyUserLoggedIn() {
        listeners.forEach { it.onUserLoggedIn() }
    }

    private fun notifyUserLoggedOut() {
        listeners.forEach { it.onUserLoggedOut() }
    }

    /**
     * The identity fields are written first. The login notice is sent only when a refresh token is
     * given and encrypts to non-null. Otherwise logout removes what was just written.
     */
    open fun login(
            email: String,
            accountId: Long,
            userId: Int,
            accessTokenRenew: String?,
            refreshToken: String?) {
        CoreSettings.email = email
        CoreSettings.accountId = accountId
        CoreSettings.userId = userId
        CoreSettings.accessTokenRenew = accessTokenRenew
        CoreSettings.overrideMtuSize = false
        if (refreshToken != null) {
            val encryptedRefreshToken = EncryptionManager.getInstance().encryptData(refreshToken)
            if (encryptedRefreshToken != null) {
                CoreSettings.refreshTokenEncrypted = encryptedRefreshToken
                notifyUserLoggedIn()
            } else {
                logout(isUserIntended = false)
            }
        } else {
            logout(isUserIntended = false)
        }

    }

    open fun logout(snackBarMessage: String? = null, delayedBy: Long? = null, isUserIntended: Boolean) {
        // Listeners are notified before the stored preference keys are removed.
        notifyUserLoggedOut()
        CoreSettings.removePrefs(
                "auth_user_email",
                "last_logged_in_account_id",
                "auth_user_id",
                "auth_refresh_token_encrypted",
                "auth_access_token_renew",
                "push_token",
                "push_token_updatetime",
                "mtu_override"
        )
    }

    /**
     * Blocks while the request runs. Returns null when no encrypted refresh token is stored;
     * otherwise returns the result of handleRefreshTokenSuccess.
     */
    fun refreshTokenSync(): String? {
        CoreSettings.refreshTokenEncrypted?.let {
            val refreshTokenDecrypted = EncryptionManager.getInstance().decryptData(it)
            val response = SenseCoreApiClient.renewTokenSync(refreshTokenDecrypted!!)
            Timber.d("Making a refresh token request Synchronously")
            return handleRefreshTokenSuccess(response)
        }
        return null
    }

    internal fun handleRefreshTokenSuccess(response: Response<AuthResponse>?): String? {
        // A null response or one with code 601 returns null without touching any stored token.
        if (response != null && response.code() != 601) {
            if (response.isSuccessful) {
                // Example: a 200 body with accessToken "a" and no refreshToken keeps the old
                // refresh token, sets accessTokenRenew to "a" and returns "a". A successful
                // response with no body falls through to null.
                response.body()?.let {
                    it.refreshToken?.let { refreshToken ->
                        CoreSettings.refreshTokenEncrypted =
                                EncryptionManager.getInstance().encryptData(refreshToken)
                    }
                    CoreSettings.accessTokenRenew = it.accessToken
                    return it.accessToken
                }
            } else {
                // The API rejected the refresh token.
                if (response.code() == 401) {
                    (Object() as? Object)?.let { lock ->
                        synchronized(lock) {
                            // The posted block takes the same lock, so it can run only once wait
                            // releases it. Its notifyAll wakes this thread early; otherwise the
                            // thread resumes after 2000 ms. Either way the method returns null.
                            try {
                                // Handle the auth failure on the main thread.
                                Handler(Looper.getMainLooper()).post {
                                    synchronized(lock) {
                                        handleAuthFailure()
                                        lock.notifyAll()
                                    }
                                }
                                // Wait at most 2 seconds for the auth failure handling to finish.
                                lock.wait(2000)
                            } catch (e: InterruptedException) {
                                Timber.e(e)
                            }
                        }
                    }
                    return null
                }
            }
        }
        return null
    }

    /**
     * When no encrypted refresh token is stored, no request is made and the listener is never
     * called.
     */
    fun refreshTokenASync(listener: SenseCoreApiClient.Listener<Response<AuthResponse>>) {
        CoreSettings.refreshTokenEncrypted?.let {
            val refreshTokenDecrypted = EncryptionManager.getInstance().decryptData(it)
            // Recorded before the request starts; RefreshTokenASyncListener clears it on both
            // success and error.
            accessTokenPreRequest = CoreSettings.accessTokenRenew
            val weakSelf = WeakReference(this)
            Timber.d("Making a refresh token request ASynchronously")
            SenseCoreApiClient.renewTokenASync(
                refreshTokenDecrypted,
                RefreshTokenASyncListener(
                    weakSelf,
                    this,
                    refreshTokenEncrypted = it,
                    listener
                )
            )
        }
    }

    /**
     * Does nothing by default. The 401 path in handleRefreshTokenSuccess runs it on the main
     * looper.
     */
    open fun handleAuthFailure() {

    }
}
