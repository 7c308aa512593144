/*
 * Dagger module that provides one scoped DevicesService, which ServiceGenerator builds from the
 * Retrofit interface.
 */
package com.brasarix.devices

import com.brasarix.network.ServiceGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DevicesServiceModule {
    @Provides
    @Singleton
    fun providesDevicesService(serviceGenerator: ServiceGenerator): DevicesService {
        return serviceGenerator.createService(DevicesService::class.java)
    }
}
