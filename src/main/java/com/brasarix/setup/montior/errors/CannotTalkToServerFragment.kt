/*
 * Shows the setup error screen for when the servers cannot be reached, with branded title and body
 * text and two actions: retry the setup over BLE, or open a help dialog tagged with error E7 and
 * its analytics event.
 */
package com.brasarix.setup.montior.errors

import android.os.Bundle
import android.view.View

import com.brasarix.analytics.SetupErrorCannotTalkToServer
import com.brasarix.fragment.BaseFragment
import com.brasarix.setup.monitor.databinding.FragmentCannotTalkToServerBinding
import com.brasarix.setup.montior.SetupFlow
import com.brasarix.setup.montior.step6finalizing.FinalizingConnectionFragment
import com.brasarix.strings.R.string

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CannotTalkToServerFragment : Hilt_CannotTalkToServerFragment<FragmentCannotTalkToServerBinding>(FragmentCannotTalkToServerBinding::inflate) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding.infoTemplate) {
      title.text = brandedStringsConsumer.brandName(view.context, string.cant_talk_to_servers)
      body.text = brandedStringsConsumer.brandNameAndBrandName(view.context, string.cant_talk_to_servers_body)
      primaryButton.setText(string.try_again)
      secondaryButton.setText(string.help_support)

      // Retry restarts the BLE flow on the shared view model, then jumps straight to the
      // finalizing step.
      primaryButton.setOnClickListener {
        SetupFlow.startBLE(viewModel)
        // If fragmentTransition is null, the BLE flow has still been restarted but this screen
        // stays visible.
        fragmentTransition?.replace(FinalizingConnectionFragment(), clearStack = true)
      }

      secondaryButton.setOnClickListener {
        // Showing it on childFragmentManager ties the dialog's lifetime to this fragment.
        HelpSupportDialogFragment.newInstance(HelpSupportDialogFragment.SetupError.E7, SetupErrorCannotTalkToServer).show(childFragmentManager, null)
      }
    }
  }
}
