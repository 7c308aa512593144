/*
 * Dagger binding that supplies DevicesServiceApiImpl wherever DevicesServiceApi is injected.
 */
package com.brasarix.devices

import dagger.Binds
import dagger.Module

@Module
internal abstract class DevicesServiceApiBindingModule {

    @Binds
    abstract fun bindsDevicesServiceApi(devicesServiceApiImpl: DevicesServiceApiImpl): DevicesServiceApi
}
