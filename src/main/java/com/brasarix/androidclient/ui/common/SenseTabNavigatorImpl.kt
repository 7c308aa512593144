/*
 * Reports the current tab by mapping the first back stack entry to a TabDestination through
 * MainFragment.Tabs. The constructor passes its arguments straight to SenseTabNavigator.
 */
package com.brasarix.androidclient.ui.common

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.navigation.SenseTabNavigator
import com.brasarix.navigation.TabDestination

class SenseTabNavigatorImpl(
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : SenseTabNavigator(
    context,
    manager,
    containerId
) {

    override fun getCurrentTab(): TabDestination? {
        // Takes the oldest entry rather than the top one; an empty back stack gives null.
        val backStackEntry: NavBackStackEntry? = state.backStack.value.firstOrNull()
        return backStackEntry?.let {
            MainFragment.Tabs.mapDestinationToTab(it.destination, it.arguments)
        }
    }
}
