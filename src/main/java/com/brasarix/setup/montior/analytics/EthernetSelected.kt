package com.brasarix.setup.montior.analytics

/**
 * Fires when ethernet is selected.
 *
 */
object EthernetSelected : MonitorSetupEvent
