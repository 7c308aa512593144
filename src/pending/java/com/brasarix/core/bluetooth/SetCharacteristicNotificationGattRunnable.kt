/*
 * A queued GATT step that turns notifications for one characteristic on or off. It does this both
 * locally and on the device, by writing the characteristic's notification descriptor.
 */
package com.brasarix.core.bluetooth

import android.bluetooth.BluetoothGattDescriptor

class SetCharacteristicNotificationGattRunnable(private val owner: SetCharacteristicNotificationRunnable) : Runnable {
    override fun run() {

        // Nothing happens if the monitor's GATT or the characteristic is null.
        owner.monitor.mBluetoothGatt?.let { gatt ->
            owner.characteristic?.let { characteristic ->
                gatt.setCharacteristicNotification(characteristic, owner.enable)
                val descriptor = characteristic.getDescriptor(BluetoothHandler.CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID)
                descriptor?.let {
                    // Disabling writes two zero bytes, the Bluetooth descriptor value for
                    // notifications off.
                    it.value = if (owner.enable) BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE else byteArrayOf(0, 0)
                    gatt.writeDescriptor(it)
                } ?: run {
                    SetupLog.getInstance().addLog("descriptor returned null")
                }
            }
        }
    }
}
