/*
 * Contract for reading, writing and clearing the stored access and refresh tokens, and for saving
 * tokens from an auth response.
 */
package com.brasarix.network

import com.brasarix.models.BaseAuthResponse

interface AccessTokenProvider {

    /**
     * Setters declare InterruptedException, so Java callers must handle it.
     */
    @set:Throws(InterruptedException::class)
    var accessToken: String?

    @set:Throws(InterruptedException::class)
    var refreshToken: String?

    fun processAuthResponse(authResponse: BaseAuthResponse): Boolean

    @Throws(InterruptedException::class)
    fun clearTokens()
}
