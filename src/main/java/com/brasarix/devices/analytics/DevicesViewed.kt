/*
 * Event recording that the device list was viewed; it carries no data.
 */
package com.brasarix.devices.analytics

data object DevicesViewed : DevicesEvent()
