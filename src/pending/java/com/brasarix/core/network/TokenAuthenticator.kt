/*
 * Handles an HTTP 401 for a logged-in user by fetching a new access token synchronously from the
 * account manager and retrying the same request with that token. Returning null makes OkHttp give
 * up and deliver the 401 as the response. Renew requests are never retried, so a failing renew
 * cannot start another renew.
 */
package com.brasarix.core.network

import com.brasarix.core.SenseCore
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection

class TokenAuthenticator : Authenticator {
    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        val requestPath = response.request.url.encodedPath

        if ("/apiservice/api/v1/renew" == requestPath) {
            return null
        }
        if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED || !SenseCore.accountManager().isUserLoggedIn) {
            return null
        }
        val accessToken = SenseCore.accountManager().refreshTokenSync()

        Timber.d("OkHttp: Renew request called by: %s", requestPath)

        return if (accessToken != null) {
            // removeAll before add leaves exactly one Authorization header; the other headers come
            // from the request that was actually sent.
            val headers = response.request.headers.newBuilder()
                    .removeAll("Authorization")
                    .add("Authorization", "bearer $accessToken")
                    .build()
            response.request.newBuilder()
                    .headers(headers)
                    .build()
        } else null
    }
}
