/*
 * Wraps the failure callback for a device notification update as a suspend function that takes a
 * CoroutineScope.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.DeviceNotifications
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

class UpdateDeviceNotificationError(private val listenerWR: WeakReference<DeviceRepository.Listener<DeviceNotifications>>) : suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // The scope is ignored; a cleared weak reference means no onError call, and the invocation
        // returns null.
        return listenerWR.get()?.let {
            it.onError()
        }
    }
}
