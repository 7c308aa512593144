/*
 * Holds compile-time values for log output, the protocol version, and request sizing.
 */
package com.brasarix.androidclient.util

object Constants {

    const val SHOW_UNIFLOW_LOGS = true
    const val SHOW_UNIFLOW_DEBUG_LOGS = true

    const val SENSE_PROTOCOL_VERSION = "12"

    const val MAX_CELLS_PER_REQUEST = 250
    const val DATA_POINT_PER_CELL = 360
}
