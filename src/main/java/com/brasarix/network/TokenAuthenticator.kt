package com.brasarix.network

import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * An Okhttp [Authenticator] class for refreshing access token.
 */
@Singleton
class TokenAuthenticator @Inject constructor(
    private val accessTokenProvider: AccessTokenProvider,
    accessTokenRefresherInjector: Lazy<AccessTokenRefresher>,
    sessionManagerInjector: Lazy<SessionManager>
) : Authenticator {

    /**
     * Both dependencies are resolved on first use rather than at construction.
     */
    private val accessTokenRefresher: AccessTokenRefresher by lazy { accessTokenRefresherInjector.get() }
    private val sessionManager: SessionManager by lazy { sessionManagerInjector.get() }

    override fun authenticate(route: Route?, response: Response): Request? {
        val path: String = response.request.url.encodedPath

        // Don't do any renewal if the path is renewal.
        if ("/apiservice/api/v1/renew" == path) {
            // A 401 from the renew call itself must not trigger another renewal.
            return null
        }

        // First avoid performing the renew call when the response request is not unauthorized or
        // the user is logged out
        if (response.code != 401 || !sessionManager.isLoggedIn()) {
            return null
        }

        // Concurrent 401s refresh one at a time; later threads usually find a token already
        // replaced and skip the refresh.
        synchronized(this) {
            var accToken: String? = accessTokenProvider.accessToken

            // Now check if the current access token matches with the response header. If so, then it is
            // still unauthorized. If not then maybe another call containing another token refreshed synchronously
            // then used in the response header.
            if ("bearer $accToken" == response.request.header("Authorization")) {
                accToken = accessTokenRefresher.refreshAccessToken()
            }

            Timber.d("OkHttp: Renew request called by: %s", path)

            // Finished renewing token
            if (accToken != null) {
                // Build new request
                val headerBuilder: Headers.Builder = response.request.headers
                    .newBuilder()
                // Removed first so the retried request carries exactly one Authorization header.
                headerBuilder.removeAll("Authorization")
                headerBuilder.add("Authorization", "bearer $accToken")
                val newHeaders = headerBuilder.build()
                return response.request
                    .newBuilder()
                    .headers(newHeaders)
                    .build()
            }
        }
        // Returning null makes OkHttp stop retrying and deliver the 401 response.
        return null
    }
}
