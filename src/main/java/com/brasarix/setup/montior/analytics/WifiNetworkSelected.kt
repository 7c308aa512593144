/*
 * Monitor setup event with no fields, declared as one data object.
 */
package com.brasarix.setup.montior.analytics

data object WifiNetworkSelected : MonitorSetupEvent
