package com.brasarix.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * Fragment navigator hosted by a tab container that also reports the current tab.
 */
abstract class SenseTabNavigator(
    context: Context,
    manager: FragmentManager,
    containerId: Int,
) : SenseFragmentNavigator(context, manager, containerId), SenseTabManager
