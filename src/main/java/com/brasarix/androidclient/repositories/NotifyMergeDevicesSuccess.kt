/*
 * Passes the merged device to the weakly held listener; a collected listener gets nothing.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.Device
import java.lang.ref.WeakReference

internal fun notifyMergeDevicesSuccess(listenerRef: WeakReference<DeviceRepository.Listener<Device>>, result: Device) {
  listenerRef.get()?.onSuccess(result)
}
