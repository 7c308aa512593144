/*
 * Wraps the success callback for a device notification update, carrying the DeviceNotifications
 * result, as a suspend function of a CoroutineScope.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.DeviceNotifications
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

class UpdateDeviceNotificationSuccess(private val listenerWR: WeakReference<DeviceRepository.Listener<DeviceNotifications>>, private val result: DeviceNotifications) : suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // onSuccess receives the stored result only while the listener is still reachable; once it
        // has been garbage-collected, nothing is delivered and null is returned.
        return listenerWR.get()?.let {
            it.onSuccess(result)
        }
    }
}
