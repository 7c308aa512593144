/*
 * Interface whose implementers supply a DevicesViewModel.Factory through one method; it holds no
 * state and sets no call order.
 */
package com.brasarix.androidclient.ui.dashboard.panel

import com.brasarix.androidclient.ui.devices.DevicesViewModel

/**
 * Provides the [DevicesViewModel.Factory].
 */
interface DevicesViewModelFactoryProvider {
    fun devicesViewModelFactoryProvider(): DevicesViewModel.Factory
}
