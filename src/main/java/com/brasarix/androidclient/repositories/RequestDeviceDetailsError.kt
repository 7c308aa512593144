/*
 * Wraps the failure callback for a device-details request as a suspend function that takes a
 * CoroutineScope.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.DeviceDetails
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

class RequestDeviceDetailsError(private val listenerWR: WeakReference<DeviceRepository.Listener<DeviceDetails>>) : suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // The scope is unused; if the weakly held listener was garbage-collected, onError is
        // skipped and null is returned.
        return listenerWR.get()?.let {
            it.onError()
        }
    }
}
