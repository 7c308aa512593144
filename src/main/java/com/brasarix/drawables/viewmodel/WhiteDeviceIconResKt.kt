/*
 * Converts a device icon to its white form, discarding discovered.
 */
@file:JvmName("WhiteDeviceIconResKt")

package com.brasarix.drawables.viewmodel

fun DeviceIconRes.toWhiteDevice(): WhiteDeviceIconRes = WhiteDeviceIconRes(this)
