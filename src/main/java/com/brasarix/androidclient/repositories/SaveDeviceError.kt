/*
 * Wraps the failure callback for a device save as a suspend function that takes a CoroutineScope.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.DeviceDetails
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

class SaveDeviceError(private val listenerWR: WeakReference<DeviceRepository.Listener<DeviceDetails>>) : suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // onError reaches the listener only if the weak reference still resolves; otherwise the
        // call returns null.
        return listenerWR.get()?.let {
            it.onError()
        }
    }
}
