/*
 * Holds a settable, nullable reference to the current sense monitor.
 */
package com.brasarix.bluetooth

interface CurrentBtMonitorProvider {
    var btSenseMonitor: BTSenseMonitorInterface?
}
