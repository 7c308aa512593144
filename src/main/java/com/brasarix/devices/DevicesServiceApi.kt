/*
 * Narrow control interface for switching a device on or off, with optional brightness.
 */
package com.brasarix.devices

interface DevicesServiceApi {
    suspend fun deviceControlOnOff(
        deviceId: String,
        on: Boolean,
        brightness: Float? = null
    )
}
