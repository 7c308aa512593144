/*
 * Names the two things a device detail card action can do.
 */
package com.brasarix.devices.details

enum class DeviceDetailCardAction {
    Dismiss,
    NavigateToDetail
}
