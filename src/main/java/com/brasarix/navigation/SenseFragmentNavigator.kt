package com.brasarix.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator

/**
 * The fragment navigator the app's navigators build on: [SenseNavigator] for the activity's host
 * and [SenseTabNavigator] for the tab container, which shares the host's navigator state.
 */
open class SenseFragmentNavigator(
    context: Context,
    manager: FragmentManager,
    containerId: Int,
) : FragmentNavigator(context, manager, containerId)
