/*
 * Dagger binds AccountServiceApiImpl to both AccessTokenApi and AccountServiceApi, so either type
 * injects that implementation.
 */
package com.brasarix.account

import com.brasarix.network.AccessTokenApi
import dagger.Binds
import dagger.Module

@Module
abstract class AccountServiceApiModule {
    @Binds
    abstract fun bindsAccessTokenApi(accountServiceApiImpl: AccountServiceApiImpl
    ): AccessTokenApi

    @Binds
    abstract fun bindsAccountServiceApi(accountServiceApiImpl: AccountServiceApiImpl
    ): AccountServiceApi
}
