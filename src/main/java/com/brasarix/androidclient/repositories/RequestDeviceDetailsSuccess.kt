/*
 * Wraps the success callback for a device-details request, carrying the fetched DeviceDetails, as
 * a suspend function of a CoroutineScope.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.DeviceDetails
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

class RequestDeviceDetailsSuccess(private val listenerWR: WeakReference<DeviceRepository.Listener<DeviceDetails>>, private val result: DeviceDetails) : suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // The result is delivered only while the listener is still reachable; a collected listener
        // yields null and no callback.
        return listenerWR.get()?.let {
            it.onSuccess(result)
        }
    }
}
