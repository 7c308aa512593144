/*
 * Wraps the success callback for a device save, carrying the resulting DeviceDetails, as a suspend
 * function of a CoroutineScope.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.DeviceDetails
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

class SaveDeviceSuccess(private val listenerWR: WeakReference<DeviceRepository.Listener<DeviceDetails>>, private val result: DeviceDetails) : suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // The stored result goes to onSuccess only if the listener has not been garbage-collected;
        // otherwise null is returned.
        return listenerWR.get()?.let {
            it.onSuccess(result)
        }
    }
}
