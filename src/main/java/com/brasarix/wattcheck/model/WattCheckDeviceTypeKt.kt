/*
 * Holds the raw deviceType values that WattCheckDeviceType's type checks match against.
 */
package com.brasarix.wattcheck.model

internal const val SomethingElseDeviceType = "SomethingElse"
internal const val LightDeviceType = "Light"
