/*
 * Reports failed device deletion to a listener not yet garbage collected.
 */
package com.brasarix.androidclient.repositories

import java.lang.ref.WeakReference

internal fun notifyDeleteDeviceError(listenerRef: WeakReference<DeviceRepository.Listener<Unit>>) {
  listenerRef.get()?.onError()
}
