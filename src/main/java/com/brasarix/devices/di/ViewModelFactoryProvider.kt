/*
 * Exposes the factories for the usage-card stats and device-toggle view models to callers holding
 * an implementation.
 */
package com.brasarix.devices.di

import com.brasarix.devices.components.SenseDeviceToggleM3ViewModel
import com.brasarix.devices.details.cards.usage.UsageCardStatsViewModel

interface ViewModelFactoryProvider {
    fun usageCardStatsViewModelFactory(): UsageCardStatsViewModel.Factory
    fun senseDeviceToggleViewModelFactory(): SenseDeviceToggleM3ViewModel.Factory
}
