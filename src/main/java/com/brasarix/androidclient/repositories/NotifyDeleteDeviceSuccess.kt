/*
 * Signals successful device deletion with Unit to a still-reachable weakly held listener.
 */
package com.brasarix.androidclient.repositories

import java.lang.ref.WeakReference

internal fun notifyDeleteDeviceSuccess(listenerRef: WeakReference<DeviceRepository.Listener<Unit>>) {
  listenerRef.get()?.onSuccess(Unit)
}
