/*
 * Shows the setup error screen for when the servers cannot be reached. Unlike the Bluetooth error
 * screens, all of its setup (theme, branded texts and click handlers) happens in onViewCreated.
 * "Try again" always starts BLE and replaces the screen with the finalizing-connection step; help
 * opens the support dialog with code E7. Each resume logs a CantConnectToServer setup error.
 */
package com.brasarix.androidclient.ui.setup.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentCannotTalkToServerBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.step6finalizing.FinalizingConnectionFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class CannotTalkToServerFragment : BaseFragmentSetup() {

    private lateinit var binding: FragmentCannotTalkToServerBinding

    /**
     * Keeps the binding in the lateinit field that onViewCreated reads right after.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cannot_talk_to_server, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupError)

        // Texts use view.context, which exists here, so there is no need to wait for
        // onActivityCreated.
        binding.infoTemplate.run {
            setTheme(ThemeManager.getCurrentTheme())

            title.text = SenseStrings.brandName(view.context, R.string.cant_talk_to_servers)
            // The body string takes the brand name twice, hence brandNameAndBrandName.
            body.text = SenseStrings.brandNameAndBrandName(view.context, R.string.cant_talk_to_servers_body)
            primaryButton.setText(R.string.try_again)
            secondaryButton.setText(R.string.help_support)

            primaryButton.setOnClickListener {
                // There is no serial check: retry always resumes at finalizing. startBLE runs even
                // if fragmentTransition is null.
                SetupFlow.startBLE()
                fragmentTransition?.replace(FinalizingConnectionFragment(), true)
            }

            secondaryButton.setOnClickListener {
                // E7 selects the server-error help content.
                HelpSupportDialogFragment.newInstance(HelpSupportDialogFragment.SetupError.E7)
                        .show(childFragmentManager, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Fires on each resume, so returning from the help dialog's host activity can log it
        // again.
        SenseAnalytics.eventSetupError(SenseAnalyticsGenerated.EventArgErrorType.CantConnectToServer)
    }
}
