/*
 * Builds one shared OkHttp client and hands out Retrofit service proxies that all use it, with
 * JSON read and written by Jackson. Every request passes through SenseInterceptor, which adds
 * client identification headers and picks the Authorization header by URL path, and a response
 * that the server answers with 401 goes to TokenAuthenticator. Calls queued through the dispatcher
 * run one at a time. A renew request can be answered locally with CANCELING_REQUEST instead of
 * reaching the server.
 */
package com.brasarix.core.network

import android.os.Build
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.brasarix.core.SenseCore
import com.brasarix.core.util.CoreSettings
import com.brasarix.core.util.Logger
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

object ServiceGenerator {

    /**
     * Status of the locally built response returned when a renew request is skipped; it is outside
     * the standard HTTP status range, so callers can tell it from a real server reply.
     */
    const val CANCELING_REQUEST = 601

    private val okHttpClient: OkHttpClient

    init {
        // SenseInterceptor is added before the Logger interceptor, and application interceptors
        // run in the order they were added, so the logged request already carries the added
        // headers.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(SenseInterceptor())
            .authenticator(TokenAuthenticator())

        // Logging interceptor
        builder.addInterceptor(Logger.loggingInterceptor)

        okHttpClient = builder.build()
        // Make all requests sequential
        okHttpClient.dispatcher.maxRequests = 1
    }

    /**
     * Reads the base URL from CoreSettings on each call, so a changed API URL applies only to
     * services created after the change; every service still shares the one client.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        val mapper = ObjectMapper().apply {
            // An enum value the app does not know becomes null instead of failing the whole
            // response.
            enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
        }
        val retrofit = Retrofit.Builder()
                .baseUrl(CoreSettings.getApiUrl())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .client(okHttpClient)
                .build()
        return retrofit.create(serviceClass)
    }

    /**
     * Cancels all calls queued or running in the OkHttp dispatcher.
     */
    fun cancelAllCalls() {
        okHttpClient.dispatcher.cancelAll()
    }

    private class SenseInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // Read once here; the renew branch compares it against the account manager's token.
            val accessToken = CoreSettings.getAccessTokenRenew()

            // Add common sense headers
            val original = chain.request()
            val builder = original.newBuilder()
            builder.header("Sense-Client-Version", SenseCore.getConfig().VERSION_SHA)
            builder.header("X-Sense-Protocol", SenseCore.getConfig().PROTOCOL_VERSION)
            builder.header("X-Sense-Client-Type", "android")
            CoreSettings.getSenseUUID()?.let { builder.header("X-Sense-Device-Id", it) }
            val userAgent = String.format("Sense Android client - v%s (build %s) - Android %s - %s %s",
                    SenseCore.getConfig().VERSION_NAME, SenseCore.getConfig().VERSION_CODE,
                    Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL)
            builder.header("User-Agent", userAgent)

            // Handle authentication
            return when {
                // Branch order matters: a non-empty stored token goes on every path except renew,
                // logout included, so the logout branch is reached only when this token is null or
                // empty.
                !accessToken.isNullOrEmpty() && "/apiservice/api/v1/renew" != original.url.encodedPath -> {
                    builder.header("Authorization", "bearer $accessToken")
                    builder.method(original.method, original.body)
                    chain.proceed(builder.build())
                }
                "/apiservice/api/v1/logout" == original.url.encodedPath -> {
                    // With no usable logout token, the request is sent without an Authorization
                    // header.
                    SenseCore.accountManager().getAccessTokenToLogout()?.takeIf { it.isNotEmpty() }?.let { builder.header("Authorization", "bearer $it") }
                    chain.proceed(builder.build())
                }
                "/apiservice/api/v1/renew" == original.url.encodedPath -> {
                    val latestAccessToken = SenseCore.accountManager().getAccessTokenPreRequest()

                    // If the account manager holds a non-empty token that differs from the stored
                    // one, proceed is never called and the caller gets an empty text/plain
                    // response with code 601; otherwise the renew is sent with no Authorization
                    // header.
                    if (!latestAccessToken.isNullOrEmpty() && latestAccessToken != accessToken) {
                        Timber.d("OkHttp: canceling token renew request")
                        Response.Builder()
                            .code(CANCELING_REQUEST)
                            .protocol(Protocol.HTTP_2)
                            .request(chain.request())
                            .message("dummy body")
                            .body("".toResponseBody("text/plain".toMediaTypeOrNull()))
                            .build()
                    } else {
                        chain.proceed(builder.build())
                    }
                }
                else -> chain.proceed(builder.build())
            }
        }
    }
}
