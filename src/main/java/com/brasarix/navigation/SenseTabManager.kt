package com.brasarix.navigation

/**
 * Reports which tab is currently selected.
 */
interface SenseTabManager {
    val currentTab: TabDestination
}
