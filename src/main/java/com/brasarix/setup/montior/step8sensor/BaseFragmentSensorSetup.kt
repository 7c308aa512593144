/*
 * Base for sensor-setup screens that changes back navigation: during the required sensor setup
 * flow, back stops the step timer and returns to SensorSetupFragment, otherwise the inherited
 * handling runs.
 */
package com.brasarix.setup.montior.step8sensor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brasarix.setup.montior.BaseFragmentSetup
import com.brasarix.theme.legacy.controls.SenseNavBar

abstract class BaseFragmentSensorSetup<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragmentSetup<VB>(
    bindingInflater
) {
    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        if (viewModel.isRequiredSensorSetupFlow) {
            cancelStepTimer()
            fragmentTransition?.replace(SensorSetupFragment(), true)
        } else {
            super.onBackItemClick(action)
        }
    }
}
