/*
 * Binds ConnectedDevicesRepositoryImpl as the ConnectedDevicesRepository that Dagger injects, so
 * callers depend only on the interface.
 */
package com.brasarix.connectiondevices

import dagger.Binds
import dagger.Module

@Module
abstract class ConnectedDevicesRepositoryBindingModule {

    @Binds
    abstract fun bindsConnectedDevicesRepository(connectedDevicesRepositoryImpl: ConnectedDevicesRepositoryImpl): ConnectedDevicesRepository
}
