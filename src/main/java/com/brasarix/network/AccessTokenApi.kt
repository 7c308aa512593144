/*
 * Single-method contract: synchronously exchange a refresh token for a Retrofit TokenAuthResponse.
 */
package com.brasarix.network

import retrofit2.Response

fun interface AccessTokenApi {

    fun renewTokenSync(
        refreshToken: String,
    ): Response<TokenAuthResponse>
}
