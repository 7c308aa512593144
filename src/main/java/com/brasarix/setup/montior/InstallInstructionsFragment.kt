/*
 * Shows a list of install-instruction entries, each labeled with a brand name, that open an
 * instructions URL when tapped. newInstance stores an optional Mode name in the arguments.
 * onViewCreated reads that name back and decides whether to use Wiser branding. It then applies
 * that one flag to every label and link. When the fragment is hosted in SetupActivity, back
 * presses go to that activity's fragment transition.
 */
package com.brasarix.setup.montior

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brasarix.branding.BrandedStringsConsumer
import com.brasarix.settings.SenseSettings
import com.brasarix.setup.monitor.databinding.FragmentInstallInstructionsBinding
import com.brasarix.strings.R
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.settings.WISER_MODE
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InstallInstructionsFragment : Hilt_InstallInstructionsFragment() {
    companion object {

        /**
         * A null mode leaves the key out, which onViewCreated then reads as Auto.
         */
        fun newInstance(mode: Mode?) = InstallInstructionsFragment().apply {
            arguments = Bundle().apply {
                if (mode != null)
                    putString(ARG_INSTALL_INSTRUCTION_MODE, mode.name)
            }
        }

        private const val ARG_INSTALL_INSTRUCTION_MODE = "arg_install_instruction_mode"
    }

    /**
     * Auto defers the branding choice to the stored WISER_MODE setting, while Sense and
     * WiserEnergy force it off or on.
     */
    enum class Mode {
        Auto,
        Sense,
        WiserEnergy
    }

    private lateinit var binding: FragmentInstallInstructionsBinding

    @Inject
    lateinit var brandedStringsConsumer: BrandedStringsConsumer

    @Inject
    lateinit var senseSettings: SenseSettings

    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * Overwritten from the arguments in onViewCreated; Auto is only the value before that runs.
     */
    private var mode: Mode = Mode.Auto

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInstallInstructionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        // Inside SetupActivity, back is routed through its fragmentTransition instead of the base
        // handling.
        if (activity !is SetupActivity) super.onBackItemClick(action) else (activity as SetupActivity).fragmentTransition.goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Mode.valueOf throws IllegalArgumentException if the stored string matches no constant;
        // newInstance only ever stores mode.name, so that happens only for arguments set some
        // other way.
        mode = Mode.valueOf(
            arguments?.getString(
                ARG_INSTALL_INSTRUCTION_MODE
            ) ?: Mode.Auto.name
        )
        val wiserMode = when (mode) {
            Mode.Sense -> false
            Mode.WiserEnergy -> true
            // Comparing with == true makes a null or false setting mean non-Wiser branding.
            Mode.Auto -> senseSettings.fetchBlocking(WISER_MODE) == true
        }
        // The main entry calls brandName without a string resource, while the other entries pass
        // their own brand_name resource with the same wiserMode.
        binding.sense.setLabelText(brandedStringsConsumer.brandName(view.context, wiserMode = wiserMode))
        binding.senseSolar.setLabelText(
            brandedStringsConsumer.brandName(
                view.context, R.string.brand_name_solar, wiserMode
            )
        )
        binding.senseGenerator.setLabelText(
            brandedStringsConsumer.brandName(
                view.context, R.string.brand_name_generator, wiserMode
            )
        )
        binding.sense400A.setLabelText(
            brandedStringsConsumer.brandName(
                view.context, R.string.brand_name_400A, wiserMode
            )
        )
        binding.dedicatedCircuits.setLabelText(
            brandedStringsConsumer.brandName(
                view.context, R.string.brand_name_dedicated_circuits, wiserMode
            )
        )
        // Each listener captures the wiserMode computed above, so the URL's branding matches the
        // label; if the fragment has no activity at click time, nothing opens.
        binding.sense.setOnClickListener { clickedView ->
            activity?.let {
                urlUtil.openURL(
                    it, urlUtil.installInstructions(clickedView.context, wiserMode), true
                )
            }
        }
        binding.senseSolar.setOnClickListener { clickedView ->
            activity?.let {
                urlUtil.openURL(
                    it, urlUtil.installSolarInstructions(clickedView.context, wiserMode), true
                )
            }
        }
        binding.senseGenerator.setOnClickListener { clickedView ->
            activity?.let {
                urlUtil.openURL(
                    it, urlUtil.installGeneratorInstructions(clickedView.context, wiserMode), true
                )
            }
        }
        binding.sense400A.setOnClickListener { clickedView ->
            activity?.let {
                urlUtil.openURL(
                    it, urlUtil.installSplitServiceInstructions(clickedView.context, wiserMode), true
                )
            }
        }
        binding.dedicatedCircuits.setOnClickListener { clickedView ->
            activity?.let {
                urlUtil.openURL(
                    it, urlUtil.installDedicatedCircuitsInstructions(clickedView.context, wiserMode), true
                )
            }
        }
    }
}
