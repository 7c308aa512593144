package com.brasarix.androidclient.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.settings.AboutSenseSettingsViewModel.Event
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.states
import javax.inject.Inject

@AndroidEntryPoint
class AboutSenseSettingsFragment : Hilt_AboutSenseSettingsFragment() {

    @Inject
    lateinit var urlUtil: URLUtil

    private val viewModel: AboutSenseSettingsViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        val state by viewModel.states.observeAsState()
        // The screen is shown even before a State has been published
        val currentState = state as? AboutSenseSettingsViewModel.State
        AboutSenseSettingsScreen(
            appEnvironment = currentState?.currentEnvironment,
            navigateBack = viewModel::navigateBack,
            openTOS = viewModel::openTOS,
            openPrivacyPolicy = viewModel::openPrivacyPolicy,
            showDebugModeDialog = viewModel::showDebugModeDialog,
            enableSupportMode = viewModel::enableSupportMode
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onEvents(viewModel) {
            // Events of any other type are ignored.
            if (it is AboutSenseSettingsViewModel.Event) {
                when (it) {
                    Event.NavigateBack -> findNavController().popBackStack()
                    // Unlike the toast branches, requireActivity throws if the fragment is
                    // detached when this event arrives.
                    Event.OpenTOS -> urlUtil.openURL(requireActivity(), R.string.url_sense_tos)
                    Event.OpenPrivacyPolicy -> urlUtil.openURL(
                        requireActivity(),
                        R.string.url_sense_privacy
                    )
                    Event.ShowDebugModeDialog -> showDebugModeDialog()
                    // An event can arrive while no activity is attached; the toast is then skipped
                    // rather than thrown on.
                    Event.DebugModeEnabled -> activity?.let {
                        Toast.makeText(it,
                            it.getString(R.string.debug_menu_enabled),
                            Toast.LENGTH_LONG)
                            .show()
                    }
                    Event.DebugModeIncorrectPassword -> activity?.let {
                        Toast.makeText(it,
                            it.getString(R.string.password_doesnt_match),
                            Toast.LENGTH_LONG)
                            .show()
                    }
                    // The context is null when detached, so the toast is dropped.
                    Event.SupportModeEnabled -> context?.let {
                        Toast.makeText(it,
                            it.getString(R.string.support_mode_enabled),
                            Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }

    private fun showDebugModeDialog() {
        // Not cancelable, so only the two buttons close the dialog, and only the positive one
        // sends a password.
        SenseDialogFragment.Builder()
            .title(getString(R.string.enable_debug_menu))
            .body(getString(R.string.enable_debug_menu_desc))
            .positiveButton(getString(R.string.ok))
            .negativeButton(getString(R.string.cancel))
            .showPasswordLayout()
            .notCancelable()
            .build()
            .setPositiveButtonListener {
                // The dialog closes before the password is passed on, whatever its outcome, so a
                // wrong password means opening the dialog again.
                it.dismiss()
                viewModel.tryEnableDebugMode(it.password)
            }
            .setNegativeButtonListener { it.dismiss() }
            .show(childFragmentManager, null)
    }
}
