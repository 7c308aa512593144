/*
 * Supplies one ConnectedDevicesService per Dagger component, built by ServiceGenerator from the
 * Retrofit annotations on that interface, for the repository implementation to use.
 */
package com.brasarix.connectiondevices

import com.brasarix.network.ServiceGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ConnectedDevicesRepositoryModule {

    @Provides
    @Singleton
    fun providesConnectedDevicesService(serviceGenerator: ServiceGenerator): ConnectedDevicesService {
        return serviceGenerator.createService(ConnectedDevicesService::class.java)
    }
}
