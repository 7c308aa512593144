/*
 * Reports failed device notification deletion to the weakly held listener, skipping it once
 * collected.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.DeviceNotifications
import java.lang.ref.WeakReference

internal fun notifyDeleteDeviceNotificationError(listenerRef: WeakReference<DeviceRepository.Listener<DeviceNotifications>>) {
  listenerRef.get()?.onError()
}
