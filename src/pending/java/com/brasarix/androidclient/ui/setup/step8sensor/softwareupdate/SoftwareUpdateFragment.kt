/*
 * Offers a required software update during sensor setup, letting the user start it or skip it. As
 * in the failure screen, onCreateView must inflate binding before onViewCreated applies the theme
 * and onActivityCreated sets the labels and click handlers. Starting the update moves on to
 * UpdatingSoftwareFragment. Skipping ignores the aux port and cancels setup, the same path the
 * failure screen's skip button takes.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.softwareupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSoftwareUpdateBinding
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.core.ui.themes.ThemeManager

class SoftwareUpdateFragment : BaseFragmentSensorSetup() {

    private lateinit var binding: FragmentSoftwareUpdateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_software_update,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.infoTemplate.theme = ThemeManager.getCurrentTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.infoTemplate.apply {
            title.setText(R.string.software_update_needed)
            body.setText(R.string.software_update_needed_desc)
            primaryButton.setText(R.string.update)
            secondaryButton.setText(R.string.skip)

            primaryButton.setOnClickListener {
                // The ?. call does nothing when fragmentTransition is null, leaving this screen in
                // place.
                fragmentTransition?.replace(UpdatingSoftwareFragment())
            }

            secondaryButton.setOnClickListener {
                // The aux port is ignored first, so the skip is recorded even though cancelSetup
                // then ends the flow.
                AccountManager.ignoreAuxPort()
                cancelSetup()
            }
        }
    }
}
