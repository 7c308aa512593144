/*
 * Hosts a PowerMeterView and forwards the fragment lifecycle to it. It sets the theme background,
 * then calls the view's onViewCreated, and relays onResume and onPause. As the view's listener, it
 * shows a failure snackbar whose retry reloads the view.
 */
package com.brasarix.androidclient.ui.powermeter

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.databinding.FragmentSimplePowerMeterBinding
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SimplePowerMeterFragment : Hilt_SimplePowerMeterFragment<FragmentSimplePowerMeterBinding>(
    FragmentSimplePowerMeterBinding::inflate
), PowerMeterView.PowerMeterFragmentListener {

    @Inject
    lateinit var theme: Theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.powerMeter.apply {
            // The background is applied before the view's own onViewCreated runs.
            setBackgroundColor(theme.contentScreenBG())
            onViewCreated()
        }
        // The nav bar's menu option acts as a back button by popping the back stack.
        binding.navBar.menuOptionClickListener = {
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.powerMeter.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.powerMeter.onPause()
    }

    override fun onError() {
        // The snackbar is anchored to the power meter view, and its retry action calls reload on
        // that same view.
        SnackbarUtil.Builder(binding.powerMeter, SnackbarUtil.Mode.Failed)
            .onRetryIndefinite { binding.powerMeter.reload() }
            .build()
    }
}
