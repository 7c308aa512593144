/*
 * Makes AccountManagerImpl serve as the MeterManager, so injected MeterManager calls land on the
 * account manager.
 */
package com.brasarix.androidclient.di.module

import com.brasarix.androidclient.repositories.AccountManagerImpl
import com.brasarix.meter.MeterManager
import dagger.Binds
import dagger.Module

@Module
abstract class MeterModule {
    @Binds
    abstract fun bindsMeterManager(accountManagerImpl: AccountManagerImpl): MeterManager
}
