/*
 * Binds UsageRepository as the implementation for every UsageRepositoryInterface injection.
 */
package com.brasarix.androidclient.repositories

import dagger.Binds
import dagger.Module

@Module
abstract class UsageRepositoryModule {

    @Binds
    abstract fun bindsUsageRepository(usageRepository: UsageRepository): UsageRepositoryInterface
}
