/*
 * Shows five labelled entries that each open an install-instructions page in the browser, with
 * labels and links branded by one shared flag. newInstance stores an optional Mode name in the
 * fragment's arguments. onViewCreated reads that name back and turns it into a single wiserEnergy
 * flag. It then sets every label and click handler from that flag. In Auto mode the flag follows
 * CoreSettings.wiserMode as read when the view is created.
 */
package com.brasarix.androidclient.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentInstallInstructionsBinding
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.core.ui.themes.ThemeManager
import com.brasarix.core.util.CoreSettings

class InstallInstructionsFragment : BaseFragment() {
    /**
     * Set in onCreateView and read in onViewCreated; touching it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInstallInstructionsBinding
    /**
     * Holds Auto until onViewCreated overwrites it from the arguments on each view creation.
     */
    private var mode = Mode.Auto

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_install_instructions,
                container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.theme = ThemeManager.currentTheme

        val modeString = arguments?.getString(ARG_INSTALL_INSTRUCTION_MODE)
        // A missing argument falls back to Auto, but a string that is not a Mode name makes
        // valueOf throw IllegalArgumentException.
        mode = Mode.valueOf(modeString ?: Mode.Auto.name)

        // Mode.Sense forces Wiser off and WiserEnergy forces it on; Auto follows the global setting.
        // The same flag drives both labels and URLs, so they always agree.
        val wiserEnergy = (mode == Mode.WiserEnergy || (mode == Mode.Auto && CoreSettings.wiserMode))
        // Unlike the four entries below, this call passes no context or resource id.
        binding.sense.setLabelText(SenseStrings.brandName(wiserEnergy = wiserEnergy))
        binding.senseSolar.setLabelText(SenseStrings.brandName(view.context, resId = R.string.brand_name_solar, wiserEnergy = wiserEnergy))
        binding.senseGenerator.setLabelText(SenseStrings.brandName(view.context, resId = R.string.brand_name_generator, wiserEnergy = wiserEnergy))
        binding.sense400A.setLabelText(SenseStrings.brandName(view.context, resId = R.string.brand_name_400A, wiserEnergy = wiserEnergy))
        binding.dedicatedCircuits.setLabelText(SenseStrings.brandName(view.context, resId = R.string.brand_name_dedicated_circuits, wiserEnergy = wiserEnergy))


        // Each handler captures wiserEnergy as it was at view creation, so a later change to
        // CoreSettings.wiserMode only takes effect once the view is rebuilt.
        binding.sense.setOnClickListener {
            // A click after detach finds no activity and does nothing.
            activity?.let { activity ->
                URLUtil.openURL(activity, URLUtil.installInstructions(wiserEnergy), true)
            }
        }

        binding.senseSolar.setOnClickListener {
            activity?.let { activity ->
                URLUtil.openURL(activity, URLUtil.installSolarInstructions(wiserEnergy), true)
            }
        }

        binding.senseGenerator.setOnClickListener {
            activity?.let { activity ->
                URLUtil.openURL(activity, URLUtil.installGeneratorInstructions(wiserEnergy), true)
            }
        }

        binding.sense400A.setOnClickListener {
            activity?.let { activity ->
                URLUtil.openURL(activity, URLUtil.installSplitServiceInstructions(wiserEnergy), true)
            }
        }

        binding.dedicatedCircuits.setOnClickListener {
            activity?.let { activity ->
                URLUtil.openURL(activity, URLUtil.installDedicatedCircuitsInstructions(wiserEnergy), true)
            }
        }
    }

    /**
     * Constants are stored by name in the arguments Bundle, so renaming one makes valueOf throw
     * for a Bundle restored with the old name.
     */
    enum class Mode {
        Auto,
        Sense,
        WiserEnergy
    }

    companion object {
        /**
         * Key shared by newInstance, which writes it, and onViewCreated, which reads it.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        private const val ARG_INSTALL_INSTRUCTION_MODE = "arg_install_instruction_mode"

        /**
         * For example, newInstance(Mode.Sense) stores "Sense", and onViewCreated later sees a
         * false flag whatever the global setting is.
         */
        fun newInstance(mode: Mode?): InstallInstructionsFragment {
            val fragment = InstallInstructionsFragment()
            // A null mode leaves the key absent, so onViewCreated falls back to Auto.
            val args = Bundle().also { args ->
                mode?.let { mode ->
                    args.putString(ARG_INSTALL_INSTRUCTION_MODE, mode.name)
                }
            }
            // Arguments are attached here, before the fragment is added, so onViewCreated can read
            // them.
            fragment.arguments = args
            return fragment
        }
    }
}
