/*
 * Shows the opening screen of the generator part of sensor setup and routes the user from it.
 * onCreateView inflates the layout through data binding and stores it in binding. onViewCreated
 * then uses that binding to apply the current theme, fill the shared info template with a title, a
 * description, an icon and three button labels, and attach the click handlers. The primary button
 * moves the flow on to GeneratorSetupTypeFragment. The secondary button opens the
 * installation-instructions URL, and the third calls Util.startSolvvy.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.generator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentGeneratorSetupBinding
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.Util
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

/**
 * A simple [Fragment] subclass.
 */
class GeneratorSetupFragment : BaseFragmentSensorSetup() {

    /**
     * Set in onCreateView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGeneratorSetupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_generator_setup,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupGeneratorSetup)

        binding.infoTemplate.setTheme(ThemeManager.getCurrentTheme())

        with(binding.infoTemplate) {
            title.setText(R.string.generator_setup)
            body.setText(R.string.generator_setup_desc)
            image.setImageResource(R.drawable.device_icons_generator_green)
            primaryButton.setText(R.string.get_started)
            secondaryButton.setText(R.string.installation_instructions)
            thirdButton.setText(R.string.contact_support)
            // This line is what makes the third button visible on this screen, whatever visibility
            // the template gives it.
            thirdButton.visibility = View.VISIBLE
        }

        binding.infoTemplate.primaryButton.setOnClickListener {
            // fragmentTransition is nullable, so a tap does nothing while it is null.
            fragmentTransition?.replace(GeneratorSetupTypeFragment())
        }

        binding.infoTemplate.secondaryButton.setOnClickListener {
            // activity is null once the fragment is detached, and the listener returns early
            // rather than opening the URL.
            val context = this.activity ?: return@setOnClickListener
            URLUtil.openURL(context, URLUtil.installGeneratorInstructions(), true)
        }

        binding.infoTemplate.thirdButton.setOnClickListener { Util.startSolvvy(activity) }
    }
}
