/*
 * Fetches the AccountManager through a Hilt entry point on the application context, for callers
 * that cannot receive it by injection.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.account.AccountManager
import com.brasarix.utils.SenseCore
import dagger.hilt.EntryPoints

/**
 * Manual locator of `AccountManager` from outside of Hilt context.
 */
private object AccountManagerLookup : Function0<AccountManager> {
  override fun invoke(): AccountManager {
    return EntryPoints.get(
        SenseCore.appContext,
        AccountManagerImpl.Companion.AccountManagerEntryPoint::class.java
    ).getAccountManager()
  }
}
