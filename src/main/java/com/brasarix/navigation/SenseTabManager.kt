/*
 * Reports the currently selected tab destination, or null.
 */
package com.brasarix.navigation

interface SenseTabManager {
    fun getCurrentTab(): TabDestination?
}
