/*
 * Binds the MonitorFeatureRepo interface to MonitorFeatureRepoImpl so that injecting the interface
 * yields the singleton implementation.
 */
package com.brasarix.monitorfeatureflags.di

import com.brasarix.monitorfeatureflags.MonitorFeatureRepo
import com.brasarix.monitorfeatureflags.MonitorFeatureRepoImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class MonitorFeatureRepoModule {
    @Binds
    abstract fun bindsRepo(monitorFeatureRepoImpl: MonitorFeatureRepoImpl): MonitorFeatureRepo
}
