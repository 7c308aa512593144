/*
 * Picks a brand from the first character of a serial; the two non-default brands set
 * isWiserBranded to true.
 */
package com.brasarix.utils

sealed class MonitorBrand(val isWiserBranded: Boolean) {
    object Sense : MonitorBrand(false)
    object WiserEnergy : MonitorBrand(true)
    object SchneiderEnergy : MonitorBrand(true)

    companion object {
        /**
         * The match is case-sensitive: a lowercase 'w', any other first character or an empty
         * serial gets the default brand.
         */
        fun fromSerial(serial: String): MonitorBrand {
            return when {
                serial.startsWith('W') -> WiserEnergy
                serial.startsWith('Q') -> SchneiderEnergy
                else -> Sense
            }
        }
    }
}
