/*
 * Shows the solar settings screens in one container: onCreate sets the layout, creates the view
 * model, and opens either the sell-back-rate fragment or the general settings fragment depending
 * on an intent extra, while back presses step through that fragment stack.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.util.SenseFragmentTransition

class SolarSettingsActivity : BaseActivity() {
    companion object {
        const val REQUEST_SELL_BACK_RATE_SCREEN = "request_sell_back_rate_screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_solar_settings
        )
        //initialize the viewModel
        ViewModelProvider(this).get(SolarSettingsViewModel::class.java)

        fragmentTransition = SenseFragmentTransition(this@SolarSettingsActivity, R.id.container)

        val extras = intent.extras
        // Only the key's presence is checked; its value is never read.
        fragmentTransition.addByNoAnim(
            if (extras != null && extras.containsKey(REQUEST_SELL_BACK_RATE_SCREEN))
                SolarSellBackRateFragment()
            else SolarSettingsFragment()
        )
    }

    override fun onBackPressed() {
        // With at most one fragment left, back goes to the default handling rather than emptying
        // the container.
        if (fragmentTransition.stack.size <= 1) {
            super.onBackPressed()
        } else {
            fragmentTransition.goBack()
        }
    }
}
