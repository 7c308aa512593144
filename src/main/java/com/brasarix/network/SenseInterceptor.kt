/*
 * Adds the client's identifying headers to every outgoing request and decides how each request is
 * authorised. Normal calls get a bearer token. The logout call re-reads the token so it can use
 * one stored after the interceptor started. A renew call is short-circuited with a synthetic 601
 * response when another thread has already stored a different token. Token reads go through
 * AccessTokenProvider, and the install id is read synchronously from SenseSettings on OkHttp's
 * calling thread.
 */
package com.brasarix.network

import android.content.Context
import android.os.Build

import com.brasarix.settings.SenseSettings
import com.brasarix.strings.R

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import timber.log.Timber

@Singleton
class SenseInterceptor @Inject constructor(
        private val config: NetworkConfig,
        private val accessTokenProvider: AccessTokenProvider,
        private val senseSettings: SenseSettings,
        sessionManagerInjector: dagger.Lazy<SessionManager>,
        @ApplicationContext private val context: Context
) : Interceptor {

    /**
     * dagger.Lazy means SessionManager is not obtained from the graph until this property is first
     * read.
     */
    private val sessionManager: SessionManager by lazy { sessionManagerInjector.get() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // The token is read once here so the renew branch can compare it with a later read and
        // detect a token stored meanwhile.
        val access_token = accessTokenProvider.accessToken
        val oldUrl = request.url

        val newRequest = request.newBuilder()

        newRequest.header("Sense-Client-Version", config.VERSION_SHA)
        newRequest.header("X-Sense-Protocol", config.PROTOCOL_VERSION)
        newRequest.header("X-Sense-Client-Type", "android")
        // runBlocking blocks the network thread until the settings fetch finishes. If no install
        // id is stored, the device-id header is left out.
        val senseInstallId = runBlocking { senseSettings.fetch(SENSE_UUID) }
        if (senseInstallId != null) {
            newRequest.header("X-Sense-Device-Id", senseInstallId)
        }

        newRequest.header("X-Sense-UI-Language", context.getString(R.string.bundle_locale))

        // For example, with VERSION_NAME 1.2 and VERSION_CODE 34 on Android 13, the header reads
        // "Sense Android client - v1.2 (build 34) - Android 13 - " followed by the maker and
        // model.
        val userAgent = String.format("Sense Android client - v%s (build %s) - Android %s - %s %s",
                config.VERSION_NAME, config.VERSION_CODE, Build.VERSION.RELEASE,
                Build.MANUFACTURER, Build.MODEL)
        newRequest.header("User-Agent", userAgent)

        // The renew path is excluded, so a renew request never gets a bearer header from this
        // branch.
        if (!access_token.isNullOrEmpty() &&
                oldUrl.encodedPath != "/apiservice/api/v1/renew") {
            newRequest.header("Authorization", "bearer $access_token")
            newRequest.method(request.method, request.body)
        } else if (oldUrl.encodedPath == "/apiservice/api/v1/logout") {
            //when logging out, rather than waiting for a new token, go
            //ahead and log out with whatever token we happen to have.
            val storedTokenBeforeRenew = accessTokenProvider.accessToken
            // This branch runs only when the first read was null or empty, so a token stored since
            // then is attached here.
            if (!storedTokenBeforeRenew.isNullOrEmpty()) {
                newRequest.header("Authorization", "bearer $storedTokenBeforeRenew")
            }
        } else if (oldUrl.encodedPath == "/apiservice/api/v1/renew") {
            //and, as it often happens, if we have already obtained a new token,
            //go ahead and cancel the renew request, and use what we've got.
            val storedTokenDuringRenew = accessTokenProvider.accessToken
            // Reached only for renew. The request is answered locally only if a non-empty token
            // now differs from the one read at entry; otherwise the renew goes to the network.
            if (!storedTokenDuringRenew.isNullOrEmpty() && storedTokenDuringRenew != access_token) {
                Timber.d("OkHttp: canceling token renew request")

                // The fake response never touches the network. It has code 601, outside the normal
                // HTTP range, and an empty text/plain body, so callers must check
                // CANCELING_REQUEST rather than treat the result as a failure.
                return Response.Builder()
                        .code(CANCELING_REQUEST)
                        .protocol(Protocol.HTTP_2)
                        .request(chain.request())
                        .message("dummy body")
                        .body("".toResponseBody("text/plain".toMediaTypeOrNull()))
                        .build()
            }
        }

        return chain.proceed(newRequest.build())
    }

    companion object {
        const val CANCELING_REQUEST = 601
    }
}
