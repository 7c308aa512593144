package com.brasarix.androidclient.di.module

import com.brasarix.androidclient.repositories.AccountManagerImpl
import com.brasarix.date.MonitorTimeZoneProvider
import dagger.Binds
import dagger.Module

/**
 * DateUtil reads the monitor's time zone from the account manager.
 */
@Module
abstract class DateModule {
    @Binds
    abstract fun bindsMonitorTimeZoneProvider(accountManagerImpl: AccountManagerImpl): MonitorTimeZoneProvider
}
