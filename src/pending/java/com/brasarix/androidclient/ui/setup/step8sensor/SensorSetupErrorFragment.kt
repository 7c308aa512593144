/*
 * Shows a setup-issue screen built on a shared info template, with a button that opens support and
 * a cancel button. Back navigation comes from BaseFragmentSensorSetup, so back may return to
 * SensorSetupFragment.
 */
package com.brasarix.androidclient.ui.setup.step8sensor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSensorSetupErrorBinding
import com.brasarix.androidclient.ui.util.SolvvyActivity
import com.brasarix.core.ui.themes.ThemeManager

class SensorSetupErrorFragment : BaseFragmentSensorSetup() {
    private lateinit var binding: FragmentSensorSetupErrorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sensor_setup_error,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.infoTemplate.run {
            // The current theme is applied to the template before its texts and buttons are filled
            // in.
            setTheme(ThemeManager.getCurrentTheme())
            title.setText(R.string.setup_issue)
            body.setText(R.string.setup_issue_alert_desc)
            image.setImageResource(R.drawable.device_icons_generator_green)
            primaryButton.setText(R.string.contact_support)
            secondaryButton.setText(R.string.cancel)
            primaryButton.setOnClickListener {
                // Opens the support screen as a separate activity, so setup resumes here when the
                // user returns.
                startActivity(Intent(context, SolvvyActivity::class.java))
            }
            secondaryButton.setOnClickListener {
                // Finishes the whole hosting activity, leaving the setup flow rather than going
                // back a single step.
                activity?.finish()
            }
        }
    }
}
