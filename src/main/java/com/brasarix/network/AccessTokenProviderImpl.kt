/*
 * Keeps both tokens in SenseSettings, encrypted with EncryptionManager, under the keys
 * ACCESS_TOKEN_RENEW and REFRESH_TOKEN_ENCRYPTED. Reads fetch the stored string and decrypt it.
 * Writes encrypt a non-null token before update, and pass null to update unchanged. The public
 * accessors and methods are blocking: each wraps the suspend helpers in runBlocking, so the
 * calling thread waits for the settings access to finish.
 */
package com.brasarix.network

import com.brasarix.models.BaseAuthResponse
import com.brasarix.settings.SenseSettings
import com.brasarix.utils.EncryptionManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class AccessTokenProviderImpl @Inject constructor(
    private val senseSettings: SenseSettings,
    private val encryptionManager: EncryptionManager,
) : AccessTokenProvider {

    /**
     * Every get or set blocks the caller until the encrypted read or write completes; refreshToken
     * below behaves the same way.
     */
    override var accessToken: String?
        get() = runBlocking { accessToken() }
        @Throws(InterruptedException::class)
        set(accessToken) {
            runBlocking { setAccessToken(accessToken) }
        }
    override var refreshToken: String?
        get() = runBlocking { refreshToken() }
        @Throws(InterruptedException::class)
        set(refreshToken) {
            runBlocking { setRefreshToken(refreshToken) }
        }

    override fun processAuthResponse(authResponse: BaseAuthResponse): Boolean {
        val accessToken = authResponse.accessToken
        val refreshToken = authResponse.refreshToken
        // Saves only when both tokens are present, so a response missing either one leaves both
        // stored values untouched; the Boolean reports whether the tokens were saved.
        return if (accessToken != null && refreshToken != null) {
            runBlocking {
                setAccessToken(accessToken)
                setRefreshToken(refreshToken)
            }
            true
        } else {
            false
        }
    }

    @Throws(InterruptedException::class)
    override fun clearTokens() {
        runBlocking {
            senseSettings.remove(ACCESS_TOKEN_RENEW, REFRESH_TOKEN_ENCRYPTED)
        }
    }

    /**
     * Returns null when nothing is stored under the key; otherwise returns the decrypted value.
     */
    private suspend fun refreshToken(): String? {
        return senseSettings.fetch<String>(REFRESH_TOKEN_ENCRYPTED)?.let { encryptedRefreshToken ->
            encryptionManager.decryptData(encryptedRefreshToken)
        }
    }

    internal suspend fun setRefreshToken(refreshToken: String?) {
        senseSettings.update(REFRESH_TOKEN_ENCRYPTED, refreshToken?.let { encryptionManager.encryptData(it) })
    }

    private suspend fun accessToken(): String? {
        return senseSettings.fetch<String>(ACCESS_TOKEN_RENEW)?.let { encryptedAccessToken ->
            encryptionManager.decryptData(encryptedAccessToken)
        }
    }

    internal suspend fun setAccessToken(accessToken: String?) {
        senseSettings.update(ACCESS_TOKEN_RENEW, accessToken?.let { encryptionManager.encryptData(it) })
    }

}
