/*
 * Makes AccountManagerImpl serve as the MonitorManager, so injected MonitorManager calls land on
 * the account manager.
 */
package com.brasarix.androidclient.di.module

import com.brasarix.androidclient.repositories.AccountManagerImpl
import com.brasarix.utils.MonitorManager
import dagger.Binds
import dagger.Module

@Module
abstract class MonitorModule {
    @Binds
    abstract fun bindsMonitorManager(accountManagerImpl: AccountManagerImpl): MonitorManager
}
