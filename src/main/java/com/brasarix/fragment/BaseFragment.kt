/*
 * Base fragment that wires the layout's navigation bar back button to pop the navigation back
 * stack, hands its screen-view analytics lambda to a view model and adjusts transitions. Lifecycle
 * callbacks drive that view model: the lambda is handed over in onViewCreated, fired from onResume
 * and re-armed in onPause unless the activity is changing configuration.
 */
package com.brasarix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.theme.legacy.controls.SenseNavBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment(), SenseNavBar.BackItemClickListener {

    private val baseViewModel: BaseViewModel by viewModels()

    @Inject
    lateinit var senseAnalytics: SenseAnalyticsDispatcher

    var exitAnimationDisabled = false

    /**
     * Subclasses override this to log their screen view; it runs with the dispatcher as receiver.
     */
    open val screenViewAnalytics: SenseAnalyticsDispatcher.() -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is held through a lifecycle-aware weak reference so the nav bar does not
        // keep the fragment alive; onDestroyView clears it.
        view.findViewById<SenseNavBar>(R.id.nav_bar)?.backItemClickListenerWR = LifecycleAwareWeakReference(this)

        baseViewModel.screenViewAnalytics = screenViewAnalytics
    }

    override fun onResume() {
        super.onResume()

        baseViewModel.potentiallyTriggerScreenViewAnalytics()
    }

    override fun onPause() {
        super.onPause()

        baseViewModel.pausing(activity?.isChangingConfigurations)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.findViewById<SenseNavBar>(R.id.nav_bar)?.backItemClickListenerWR?.clear()
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        activity?.overridePendingTransition(com.brasarix.anim.R.anim.slide_in_up, com.brasarix.anim.R.anim.stay)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // With exit animation disabled, a zero-duration anonymous animation makes the outgoing
        // fragment vanish at once; enter animations are left unchanged.
        if (!enter && exitAnimationDisabled) {
            val animation = object : Animation() {}
            animation.duration = 0
            return animation
        }

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        findNavController().popBackStack()
    }
}
