/*
 * Marks a fragment that hosts tabs, so SenseNavigator can hand navigation to that fragment's
 * navigator.
 */
package com.brasarix.navigation

interface NestedNavigationContainer {
    val fragmentNavigator: SenseTabNavigator?
}
