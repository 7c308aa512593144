/*
 * Changes back navigation for sensor-setup screens: when the view model requires the sensor setup
 * flow, back cancels the step timer and opens SensorSetupFragment instead of the inherited
 * behavior.
 */
package com.brasarix.androidclient.ui.setup.step8sensor

import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup

open class BaseFragmentSensorSetup : BaseFragmentSetup() {
    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        if (viewModel.isRequiredSensorSetupFlow()) {
            cancelStepTimer()
            fragmentTransition?.replace(SensorSetupFragment(), true)
        } else {
            super.onBackItemClick(action)
        }
    }
}
