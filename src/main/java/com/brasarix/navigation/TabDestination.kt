/*
 * A tab identified by its resource id, as returned by getCurrentTab.
 */
package com.brasarix.navigation

import androidx.annotation.IdRes

interface TabDestination {
    @get:IdRes
    val res: Int
}
