package com.brasarix.setup.montior.analytics

/**
 * Do they have a Generator
 *
 */
data class Generator(val enabled: Boolean) : MonitorSetupProperty
