/*
 * Provides the WattCheckService that ServiceGenerator builds, scoped as a singleton so the
 * repository implementation shares one instance.
 */
package com.brasarix.wattcheck

import com.brasarix.network.ServiceGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object WattCheckRepositoryModule {

    @Singleton
    @Provides
    fun providesWattCheckService(serviceGenerator: ServiceGenerator): WattCheckService =
        serviceGenerator.createService(WattCheckService::class.java)
}
