/*
 * Dagger bindings so that injecting either access-token interface supplies its Impl class.
 */
package com.brasarix.network

import dagger.Binds
import dagger.Module

@Module
interface NetworkModule {
    @Binds
    fun bindsAccessTokenProvider(accessTokenProviderImpl: AccessTokenProviderImpl): AccessTokenProvider

    @Binds
    fun bindsAccessTokenRefresher(accessTokenRefresherImpl: AccessTokenRefresherImpl): AccessTokenRefresher
}
