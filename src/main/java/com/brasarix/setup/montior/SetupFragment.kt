/*
 * Base for setup steps. Each step shares the activity-scoped SetupViewModel and reaches the host's
 * fragmentTransition, which is null when there is no activity.
 */
package com.brasarix.setup.montior

import androidx.fragment.app.activityViewModels
import com.brasarix.fragment.BaseFragment

abstract class SetupFragment : BaseFragment() {

    val viewModel: SetupViewModel by activityViewModels()
    val fragmentTransition : SenseFragmentTransition?
        get() = (activity as SetupActivity?)?.fragmentTransition

    open fun cancelSetup() {
        viewModel.cancelStepTimer()
        SetupFlow.endFlow(false, viewModel, activity)
    }
}
