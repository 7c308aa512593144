/*
 * Handles finished service discovery on the given GATT. It walks every characteristic of every
 * service and stores the Rx, Rx ack, Rx size and Tx characteristics on the monitor, matched by
 * UUID. When it finds the serial characteristic, it starts a read of it. If none is found, the
 * serial gets a default value, and the listener is told about that value on the main handler. A
 * null GATT or a null service list skips all of this.
 */
package com.brasarix.core.bluetooth

import android.bluetooth.BluetoothGatt
import timber.log.Timber

class ServicesDiscoveredRunnable(val monitor: BTSenseMonitor, private val gatt: BluetoothGatt?) : Runnable {
    override fun run() {
        Timber.d("handleServicesDiscovered()")
        gatt?.let {
            it.services?.let {
                // log services
                SetupLog.getInstance().addLog("onServicesDiscovered: services size:" + it.size)
                // Set to false as soon as any service holds the serial characteristic. It is
                // checked only after the whole scan.
                var notFoundSerialCharacteristic = true

                // store rx ack, rx, rx size, tx characteristics
                for (service in it) {
                    service.characteristics?.let {
                        for (characteristic in it) {

                            // Each match overwrites the earlier one, so if several services share
                            // a UUID, the last one scanned wins.
                            if (characteristic.uuid == BluetoothHandler.UUID_SENSE_UART_SERVICE_RX) {
                                monitor.mRxCharacteristic = characteristic
                            } else if (characteristic.uuid == BluetoothHandler.UUID_SENSE_UART_SERVICE_RXACK) {
                                monitor.mRxAckCharacteristic = characteristic
                            } else if (characteristic.uuid == BluetoothHandler.UUID_SENSE_UART_SERVICE_RX_SIZE) {
                                monitor.mRxSizeCharacteristic = characteristic
                            } else if (characteristic.uuid == BluetoothHandler.UUID_SENSE_UART_SERVICE_TX) {
                                monitor.mTxCharacteristic = characteristic
                            } else if (characteristic.uuid == BluetoothHandler.UUID_SENSE_INFO_SERVICE_SERIAL) {
                                SetupLog.getInstance().addLog("onServicesDiscovered: found serial characteristic:TRUE")
                                // This read goes straight to the GATT during the scan, not through
                                // the monitor's read/write queue.
                                gatt.readCharacteristic(characteristic)
                                notFoundSerialCharacteristic = false
                            }
                        }
                    }
                }

                // after done looping characteristics check if we found it
                if (notFoundSerialCharacteristic) {
                    SetupLog.getInstance().addLog("onServicesDiscovered: found serial characteristic:FALSE")

                    // give serial a default value
                    monitor.serial = "n/a"
                    // The listener gets the "n/a" default set above, which is the only serial
                    // reported from here.
                    monitor.mMainHandler.post(ServicesSerialReadRunnable(this))
                }
            }
        }
    }
}
