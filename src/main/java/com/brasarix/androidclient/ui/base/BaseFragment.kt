package com.brasarix.androidclient.ui.base

import com.brasarix.androidclient.ui.util.SenseFragmentTransition
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated

/**
 * The base of the older View screens' fragments: the app's fragment base
 * plus the fragment stack of the hosting BaseActivity and the analytics screen name.
 */
open class BaseFragment : com.brasarix.fragment.BaseFragment() {

    /**
     * Null while the fragment is not attached to a BaseActivity that keeps a fragment stack.
     */
    val fragmentTransition: SenseFragmentTransition?
        get() = (activity as? BaseActivity)?.takeIf { it.isFragmentTransitionInitialized }?.fragmentTransition

    fun setFbScreenName(screenName: SenseAnalyticsGenerated.ScreenName) {
        activity?.let { SenseAnalytics.setCurrentScreenName(it, screenName) }
    }
}
