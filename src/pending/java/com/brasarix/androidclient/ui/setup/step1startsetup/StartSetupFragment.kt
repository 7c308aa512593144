/*
 * Shows the setup start screen in a themed info template and routes the user onward from its two
 * buttons. The view is inflated through data binding in onCreateView and themed in onViewCreated.
 * Its text, image and click handlers are only filled in during onActivityCreated, so the binding
 * must exist by then. The primary button branches on the shared view model's monitorSerial. The
 * secondary button opens a selector dialog whose callbacks present the install instructions.
 */
package com.brasarix.androidclient.ui.setup.step1startsetup

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentStartSetupBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.step2scanbluetooth.ScanBluetoothFragment
import com.brasarix.androidclient.ui.setup.step3connectbluetooth.ConnectingToMonitorFragment
import com.brasarix.androidclient.ui.settings.InstallInstructionsFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class StartSetupFragment : BaseFragmentSetup() {

    private lateinit var binding: FragmentStartSetupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_setup, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupStartSetup

        // Apply the current theme
        val infoTemplate = binding.infoTemplate
        // The theme is set on the included template's own binding, so it is applied again each
        // time the view is recreated.
        infoTemplate.theme = ThemeManager.getCurrentTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set the title
        binding.infoTemplate.title.setText(R.string.setup)
        binding.infoTemplate.image.setImageResource(R.drawable.device_icons_sense_gray)

        val setupInstruction = SenseStrings.brandName(context, R.string.setup_instruction)
        // The brand name is put into the string resource first, and the result is then parsed as
        // HTML so its markup shows as styled text. API 24 and up use the flag-taking overload, and
        // older versions use the one-argument form.
        binding.infoTemplate.body.setText(if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) Html.fromHtml(setupInstruction, Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml(setupInstruction))
        binding.infoTemplate.primaryButton.setText(R.string.continue_str)
        binding.infoTemplate.secondaryButton.setText(R.string.installation_instructions)
        binding.infoTemplate.secondaryButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // A new dialog is built on every tap. Each callback dismisses it before presenting
                // the instructions, so it does not stay over the new screen: Sense picks
                // Mode.Sense and Wiser picks Mode.WiserEnergy.
                val selectorDlg = SenseWiserSelectorDialogFragment()
                selectorDlg.listener = object: SenseWiserSelectorDialogFragment.Listener {
                    override fun onSenseSelected() {
                        selectorDlg.dismiss()
                        fragmentTransition?.addByPresent(InstallInstructionsFragment.newInstance(InstallInstructionsFragment.Mode.Sense))
                    }

                    override fun onWiserSelected() {
                        selectorDlg.dismiss()
                        fragmentTransition?.addByPresent(InstallInstructionsFragment.newInstance(InstallInstructionsFragment.Mode.WiserEnergy))
                    }
                }
                // The child fragment manager ties the dialog to this fragment, and no tag is
                // given.
                selectorDlg.show(childFragmentManager, null)
            }

        })


        binding.infoTemplate.primaryButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // A serial already on the shared view model, which ScanBluetoothFragment sets when
                // a monitor is picked, skips scanning and goes straight to connecting. With no
                // serial, the scan screen replaces this one. If fragmentTransition is null, the
                // tap does nothing.
                if (viewModel.monitorSerial != null) {
                    fragmentTransition?.replace(ConnectingToMonitorFragment())
                } else {
                    fragmentTransition?.replace(ScanBluetoothFragment())
                }
            }
        })
    }
}
