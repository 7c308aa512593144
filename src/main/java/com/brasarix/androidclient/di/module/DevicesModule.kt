/*
 * Binds DeviceControlRepository to DeviceRepository, so code that injects the control interface
 * receives the DeviceRepository instance the graph supplies.
 */
package com.brasarix.androidclient.di.module

import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.devices.DeviceControlRepository
import dagger.Module
import dagger.Provides

@Module
object DevicesModule {
    /**
     * The singleton DeviceRepository is also the device-control repository.
     */
    @Provides
    fun deviceControlRepository(deviceRepository: DeviceRepository): DeviceControlRepository = deviceRepository
}
