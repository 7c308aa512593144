/*
 * Shows the opening screen of dedicated-circuit sensor setup by filling a shared info template
 * with a title, a branded description, an image and three buttons. The primary button moves
 * forward to circuit selection, the secondary opens the installation instructions link, and the
 * third hands off to support. The binding is created in onCreateView, and onViewCreated and its
 * click listeners rely on it already being set.
 */
package com.brasarix.androidclient.ui.setup.step8sensor.dedicatedload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentDedicatedCircuitsSetupBinding
import com.brasarix.androidclient.ui.setup.step8sensor.BaseFragmentSensorSetup
import com.brasarix.androidclient.ui.util.SenseStrings
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.Util
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class DedicatedCircuitsSetupFragment : BaseFragmentSensorSetup() {
    /**
     * Assigned in onCreateView; reading it before the view is inflated throws, since it is
     * lateinit.
     */
    private lateinit var binding: FragmentDedicatedCircuitsSetupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dedicated_circuits_setup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inherited field, set after the super call so it names this step's screen.
        fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupDedicatedCircuitsSetup

        with(binding.infoTemplate) {
            setTheme(ThemeManager.getCurrentTheme())
            title.setText(R.string.dedicated_circuit_setup)
            // The description is formatted with the brand name, so the string resource needs a
            // matching placeholder.
            body.text = getString(R.string.dedicated_circuit_setup_desc, SenseStrings.brandName())
            image.setImageResource(R.drawable.icons_other_sensor)
            primaryButton.setText(R.string.get_started)
            secondaryButton.setText(R.string.installation_instructions)
            thirdButton.setText(R.string.contact_support)
            // Only the third button is made visible here; the other buttons keep whatever
            // visibility the template layout gives them.
            thirdButton.visibility = View.VISIBLE
            primaryButton.setOnClickListener {
                // fragmentTransition is nullable, so a tap does nothing when it is absent.
                fragmentTransition?.replace(CircuitSelectionFragment())
            }
            secondaryButton.setOnClickListener {
                // The activity can be null once the fragment is detached, and the link is then
                // skipped.
                activity?.let { URLUtil.openURL(it, URLUtil.installDedicatedCircuitsInstructions()) }
            }
            thirdButton.setOnClickListener {
                Util.startSolvvy(activity)
            }
        }
    }
}
