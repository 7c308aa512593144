/*
 * Wraps a caller's refresh callback so the account manager's token state is updated before the
 * caller hears the outcome. The manager is reached only through the weak reference, and the caller
 * is notified in every case.
 */
package com.brasarix.core

import com.brasarix.core.model.AuthResponse
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient

import java.lang.ref.WeakReference

import retrofit2.Response

class RefreshTokenASyncListener(
    private val weakSelf: WeakReference<SenseCoreAccountManager>,
    private val accountManager: SenseCoreAccountManager,
    private val refreshTokenEncrypted: String,
    private val listener: SenseCoreApiClient.Listener<Response<AuthResponse>>
) : SenseCoreApiClient.Listener<Response<AuthResponse>> {

    override fun onSuccess(result: Response<AuthResponse>) {
        // The new tokens are stored before forwarding, so the caller sees them when its callback
        // runs.
        weakSelf.get()?.apply {
            this.handleRefreshTokenSuccess(result)
            this.accessTokenPreRequest = null
        }
        listener.onSuccess(result)
    }

    override fun onError(error: SenseError) {
        weakSelf.get()?.apply {
            this.accessTokenPreRequest = null
        }
        listener.onError(error)
    }
}
