package com.brasarix.setup.montior.analytics

/**
 * Do they have dedicated circuits?
 *
 */
data class DedicatedCircuits(val enabled: Boolean) : MonitorSetupProperty
