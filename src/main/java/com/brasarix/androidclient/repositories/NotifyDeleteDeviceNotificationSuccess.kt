/*
 * Hands the resulting device notifications to the weakly held listener, silently skipping a
 * collected one.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.DeviceNotifications
import java.lang.ref.WeakReference

internal fun notifyDeleteDeviceNotificationSuccess(
  listenerRef: WeakReference<DeviceRepository.Listener<DeviceNotifications>>,
  result: DeviceNotifications
) {
  listenerRef.get()?.onSuccess(result)
}
