package com.brasarix.androidclient.ui.devices.edit.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.Clock

/**
 * Provides the assisted constructor parameters directly to the ViewModel's factory, together with a UTC clock.
 */
class ProvidedViewModelFactory(
    private val assistedFactory: DeviceEditManageViewModel.Factory,
    private val deviceId: String
) : ViewModelProvider.Factory {

    /**
     * Always builds a DeviceEditManageViewModel for deviceId, so this cast holds only when that
     * class is requested; each creation gets its own UTC clock.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        assistedFactory.create(deviceId, Clock.systemUTC()) as T
}
