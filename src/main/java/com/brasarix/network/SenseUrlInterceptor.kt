/*
 * Rewrites each request so its URL uses the base that baseUrlCreator returns at call time, which
 * lets the target server change without rebuilding the client. Requests already under that base
 * pass through unchanged. Other requests keep their method, body, headers and cache control.
 */
package com.brasarix.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SenseUrlInterceptor(private val baseUrlToReplace: String,
                          private val baseUrlCreator: () -> String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val oldUrl = request.url.toString()

        // The base is read on every request. If the URL does not contain baseUrlToReplace,
        // replaceFirst leaves it unchanged.
        val currentBaseUrl = baseUrlCreator.invoke()
        if (oldUrl.startsWith(currentBaseUrl)) {
            return chain.proceed(request)
        }

        // rebuild the string using the new URL
        val newUrl = oldUrl.replaceFirst(baseUrlToReplace, currentBaseUrl)
        // new request using the new URL, keeping the old stuff (method/headers/cache.. too)
        request = Request.Builder()
                .url(newUrl)
                .headers(request.headers)
                .cacheControl(request.cacheControl)
                .method(request.method, request.body)
                .build()

        return chain.proceed(request)
    }
}
