/*
 * Reports failed device merge to the weakly held listener, if still reachable.
 */
package com.brasarix.androidclient.repositories

import com.brasarix.models.Device
import java.lang.ref.WeakReference

internal fun notifyMergeDevicesError(listenerRef: WeakReference<DeviceRepository.Listener<Device>>) {
  listenerRef.get()?.onError()
}
