/*
 * Binds three account interfaces to AccountManagerImpl, so code asking for AccountManager,
 * SessionManager or AccountInfoProvider receives whatever the AccountManagerImpl binding supplies.
 */
package com.brasarix.androidclient.di.module

import com.brasarix.account.AccountInfoProvider
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.repositories.AccountManagerImpl
import com.brasarix.network.SessionManager
import dagger.Binds
import dagger.Module

/**
 * The account-facing interfaces all resolve to the one singleton AccountManagerImpl.
 */
@Module
abstract class AccountModule {
    /**
     * These methods are abstract with no body; Dagger reads only the parameter and return types.
     */
    @Binds
    abstract fun bindsAccountManager(accountManagerImpl: AccountManagerImpl): AccountManager

    @Binds
    abstract fun bindsSessionManager(accountManagerImpl: AccountManagerImpl): SessionManager

    @Binds
    abstract fun bindsAccountInfoProvider(accountManagerImpl: AccountManagerImpl): AccountInfoProvider
}
