/*
 * Mutable holder for a dedicated circuit's name, voltage type and whether its setup finished.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.dedicatedload

data class DedicatedCircuitInfo(
    var name: String? = null,
    var type: CircuitType? = null,
    var setupCompleted: Boolean = false
) {
    enum class CircuitType(val value: String) {
        V120("120v"),
        V240("240v"),
        V240_120("240_120v"),
        V240_DUAL_CT("D240v");

        companion object {
            /**
             * Exact string match on value; null or unknown input returns null.
             */
            fun from(value: String?) = CircuitType.entries.find { it.value == value }
        }
    }
}
