package com.brasarix.analytics

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Abstract fragment that triggers an Event whenever it becomes visible (onResume)
 * whether for the first time or after returning from a back navigation.  State is maintained
 * however if the device changes configuration (rotates).
 */
@AndroidEntryPoint
abstract class SenseAnalyticsFragment : Hilt_SenseAnalyticsFragment() {

    /**
     * The key must stay stable so flags saved in a Bundle can be read back after recreation.
     */
    companion object {

        /**
         * Saved-state key for whether the screen view should still be triggered.
         */
        const val KEY_SHOULD_TRIGGER_SCREEN_VIEW = "shouldTriggerScreenView"
    }

    /**
     * Access to the singleton [senseAnalyticsDispatcher] for triggering events using
     * [trackScreenView]
     */
    @Inject
    lateinit var senseAnalyticsDispatcher: SenseAnalyticsDispatcher

    /**
     * Track if the event should be triggered so that on rotation we don't re-trigger
     */
    private var shouldTriggerScreenView = true

    /**
     * Override in concrete implementation to trigger the screen view event through
     * [SenseAnalyticsDispatcher.triggerEvent].
     */
    open val trackScreenView: SenseAnalyticsDispatcher.() -> Unit = { }

    /**
     * Trigger analytics event on re-entry to UI flow action
     */
    override fun onResume() {
        super.onResume()
        // Fires on the first resume and after any pause that was not a configuration change, such
        // as back navigation.
        if (shouldTriggerScreenView) {
            // The override runs with the injected dispatcher as receiver; the default lambda sends
            // nothing.
            trackScreenView(senseAnalyticsDispatcher)
            shouldTriggerScreenView = false
        }
    }

    /**
     * With no attached activity the flag becomes false, so the next resume sends no screen view.
     */
    override fun onPause() {
        super.onPause()
        // Avoids re-triggering the screen view when the orientation changes.
        shouldTriggerScreenView = activity?.isChangingConfigurations == false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the value onPause chose, so a fragment rebuilt after rotation keeps it false.
        outState.putBoolean(KEY_SHOULD_TRIGGER_SCREEN_VIEW, shouldTriggerScreenView)
    }

    /**
     * Runs before onResume, so the restored flag decides the next trigger; without saved state it
     * is true.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Keeps the screen view from being triggered again when the Fragment is recreated after a configuration change
        shouldTriggerScreenView = savedInstanceState?.getBoolean(KEY_SHOULD_TRIGGER_SCREEN_VIEW) ?: true
    }
}
