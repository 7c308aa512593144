/*
 * Shows a support settings screen with one toggle that reads and writes
 * CoreSettings.overrideMtuSize. Its layout and back handling depend on whether the host activity
 * is StartLoginChooserActivity: there it fits system windows and pops its own navigation back
 * stack, and elsewhere it leaves both to the base class.
 */
package com.brasarix.androidclient.ui.settings.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSupportSettingsBinding
import com.brasarix.androidclient.ui.access.StartLoginChooserActivity
import com.brasarix.androidclient.ui.base.ViewBindingFragment
import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.util.CoreSettings

class SupportSettingsFragment : ViewBindingFragment<FragmentSupportSettingsBinding>() {
    override val layoutResId: Int = R.layout.fragment_support_settings
    override val analyticsScreenName: SenseAnalyticsGenerated.ScreenName = SenseAnalyticsGenerated.ScreenName.None

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
            .also {
                // Only fit system windows when shown inside the login flow
                with(binding.coordinatorLayout) {
                    fitsSystemWindows = activity is StartLoginChooserActivity
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mtuOverride.apply {
            // The switch is set from the stored value before the listener is attached, so this
            // initial sync is not written back as a user change.
            toggleSwitch.isChecked = CoreSettings.overrideMtuSize
            setToggleSwitchListener {
                // Each flip is written straight to CoreSettings, with no confirm or save step.
                CoreSettings.overrideMtuSize = it
            }
        }
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        // Inside the login flow, back pops this fragment off the navigation stack; in any other
        // host the base class decides.
        if (activity is StartLoginChooserActivity) {
            findNavController().popBackStack()
        } else {
            super.onBackItemClick(action)
        }
    }
}
