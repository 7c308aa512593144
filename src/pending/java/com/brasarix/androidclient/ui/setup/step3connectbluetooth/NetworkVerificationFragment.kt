/*
 * Confirms the network setup during device setup, using a data-bound info template filled in once
 * the host activity exists. Continue shows a blocking loading dialog, runs the shared setup check
 * and, in its callback, either moves on to the monitor-connect step or shows a failure snackbar.
 * The secondary button opens the support activity. The binding must be inflated in onCreateView
 * before onActivityCreated touches it.
 */
package com.brasarix.androidclient.ui.setup.step3connectbluetooth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentNetworkVerificationBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.ui.util.SnackbarUtil
import com.brasarix.androidclient.ui.util.SolvvyActivity
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

class NetworkVerificationFragment : BaseFragmentSetup() {
  /**
   * Set only in onCreateView; any access before that throws because the property is lateinit.
   */
  private lateinit var binding: FragmentNetworkVerificationBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    this.binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_network_verification,
      container,
      false
    )
    return this.binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tags this screen for analytics once the view exists.
    this.fbScreenName = SenseAnalyticsGenerated.ScreenName.SetupNetworkVerification
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.infoTemplate.theme = ThemeManager.getCurrentTheme()
    binding.infoTemplate.title.setText(R.string.confirm_network_setup)
    binding.infoTemplate.image.visibility = View.GONE
    binding.infoTemplate.body.setText(R.string.confirm_network_setup_desc)
    binding.infoTemplate.primaryButton.setText(R.string.continue_str)
    binding.infoTemplate.primaryButton.setOnClickListener {
      loadingDialogFragment.show(childFragmentManager, null)
      // The dialog shown just before stays up until this callback dismisses it, which happens
      // before either branch runs.
      SetupFlow.performSetupCheck(Runnable {
        loadingDialogFragment.dismiss()
        // This flag is read inside the callback, so it reflects the state left by the setup check.
        if (viewModel.monitorSetupAllowed) {
          SetupFlow.handleMonitorConnectCompleted(viewModel, fragmentTransition)
        } else {
          SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
            .body(R.string.setup_not_allowed)
            .build()
        }
      }, viewModel)
    }
    binding.infoTemplate.secondaryButton.setText(R.string.contact_support)
    binding.infoTemplate.secondaryButton.setOnClickListener {
      val intent = Intent(context, SolvvyActivity::class.java)
      startActivity(intent)
    }
  }

  /**
   * Lazy, so the dialog is built on the first Continue tap and the same instance is reused on
   * later taps.
   */
  private val loadingDialogFragment: SenseAlertDialogFragment by lazy {
    SenseAlertDialogFragment.Builder(0)
      .title("Verifying")
      .withLoadingNotCancelable()
      .build()
  }
}
