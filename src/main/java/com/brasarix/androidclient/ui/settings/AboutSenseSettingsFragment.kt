/*
 * Builds the settings About screen and connects it to AboutSenseSettingsViewModel. The fragment
 * passes view model methods into the stateless Compose screen as callbacks. It handles the Events
 * that the view model publishes in onViewCreated: it navigates back, opens links, shows the debug
 * password dialog or shows toasts. The screen keeps two tap counters. Ten taps on the version row
 * open the debug dialog, and ten taps on the build row call enableSupportMode. The password typed
 * in the dialog goes to viewModel.tryEnableDebugMode.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.SenseStrings
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class AboutSenseSettingsFragment : Hilt_AboutSenseSettingsFragment() {

    /**
     * Hilt injects this before the fragment's views exist. It is read only when a TOS or privacy
     * event arrives, to open the matching link.
     */
    @Inject
    lateinit var urlUtil: URLUtil

    /**
     * Scoped to this fragment, so the screen and the event handler below share one view model
     * instance.
     */
    private val viewModel: AboutSenseSettingsViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // observeAsState starts at null until the first state arrives.
        val state by viewModel.states.observeAsState()
        // The screen is shown even before a State has been published
        val currentState = state as? AboutSenseSettingsViewModel.State
        // Every user action is routed to the view model rather than handled in the UI. The results
        // come back as Events to onViewCreated.
        AboutSenseSettingsScreen(
            currentEnvironment = currentState?.currentEnvironment,
            navigateBack = viewModel::navigateBack,
            openTOS = viewModel::openTOS,
            openPrivacyPolicy = viewModel::openPrivacyPolicy,
            showDebugModeDialog = viewModel::showDebugModeDialog,
            enableSupportMode = viewModel::enableSupportMode
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered after super.onViewCreated, so the handler is set up once the view exists.
        onEvents(viewModel) {
            // Values that are not this screen's Event type are ignored. The when needs no else
            // branch because it is used as a statement.
            if (it is AboutSenseSettingsViewModel.Event) {
                when (it) {
                    Event.NavigateBack -> findNavController().popBackStack()
                    Event.OpenTOS -> urlUtil.openURL(requireActivity(), R.string.url_sense_tos)
                    Event.OpenPrivacyPolicy -> urlUtil.openURL(
                        requireActivity(),
                        R.string.url_sense_privacy
                    )
                    Event.ShowDebugModeDialog -> showDebugModeDialog()
                    // activity?.let skips the toast if the fragment is no longer attached to an
                    // activity. The support-mode branch uses context in the same way.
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

    /**
     * The dialog includes a password field and cannot be cancelled, so only its two buttons close
     * it.
     */
    private fun showDebugModeDialog() {
        SenseDialogFragment.Builder()
            .title(getString(R.string.enable_debug_menu))
            .body(getString(R.string.enable_debug_menu_desc))
            .positiveButton(getString(R.string.ok))
            .negativeButton(getString(R.string.cancel))
            .showPasswordLayout()
            .notCancelable()
            .build()
            .setPositiveButtonListener {
                // The password is read from the dialog object after dismiss and then handed to the
                // view model.
                it.dismiss()
                viewModel.tryEnableDebugMode(it.getPassword())
            }
            .setNegativeButtonListener { it.dismiss() }
            .show(childFragmentManager, null)
    }
}

/**
 * Holds no view model reference. When currentEnvironment is null, the whole environment block at
 * the bottom is left out.
 */
@Composable
fun AboutSenseSettingsScreen(
  currentEnvironment: String?,
  navigateBack: () -> Unit,
  openTOS: () -> Unit,
  openPrivacyPolicy: () -> Unit,
  showDebugModeDialog: () -> Unit,
  enableSupportMode: () -> Unit
) {
  SenseScaffold(
    topBar = {
      SenseNavBar(
        title = stringResource(id = R.string.about),
        navigation = { SenseNavBarBackIconButton { navigateBack() } }
      )
    }) {
    // Applying the scaffold's inner padding keeps the content below the nav bar, and the column
    // scrolls when it is taller than the screen.
    val scrollableModifier = Modifier.padding(it).fillMaxSize().verticalScroll(rememberScrollState())

    // Kept with remember rather than rememberSaveable. Both counts therefore survive recomposition
    // but restart at 0 when the screen is recreated, for example on rotation.
    var versionClickCount by remember { mutableStateOf(0) }
    var buildClickCount by remember { mutableStateOf(0) }

    Column(scrollableModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      SettingsSpacer()
      SenseCompanyInfo()
      SettingsSpacer()
      // Ten taps on the version row open the debug mode dialog
      SettingsListItem(
        label = stringResource(R.string.version), onClick = {
          versionClickCount++
          if (versionClickCount >= 10) {
            // Resetting means each dialog needs a fresh run of ten taps. For example, on tap ten
            // the count reaches 10, resets to 0 and the dialog opens, and tap eleven brings the
            // count back to 1.
            versionClickCount = 0
            showDebugModeDialog()
          }
        }, value = stringResource(com.brasarix.androidclient.R.string.version_build_sha),
        trailing = {}
      )
      SenseDivider()
      // Ten taps on the build row enable support mode
      SettingsListItem(
        label = stringResource(R.string.build), onClick = {
          buildClickCount++
          if (buildClickCount >= 10) {
            // The same reset applies here. Twenty taps on the build row call enableSupportMode
            // twice.
            buildClickCount = 0
            enableSupportMode()
          }
        }, value = stringResource(com.brasarix.androidclient.R.string.git_version),
        trailing = {}
      )
      SenseDivider()
      // These two rows pass only a label and a click action, unlike the version and build rows
      // above.
      SettingsListItem(label = stringResource(R.string.terms_of_service), onClick = { openTOS() })
      SenseDivider()
      SettingsListItem(label = stringResource(R.string.privacy), onClick = { openPrivacyPolicy() })
      if (currentEnvironment != null) {
        SettingsSpacer()
        SenseDivider()
        // The replace strips the ": %1$s" placeholder from the format string, leaving only the
        // label text. For example, "Environment: %1$s" becomes "Environment", and the environment
        // name itself appears as the row's value. No onClick is passed.
        SettingsListItem(
          label = stringResource(R.string.environment).replace(": %1\$s", ""), value = currentEnvironment,
          trailing = {}
        )
      }
    }
  }
}

/**
 * A header block with the logo and two centered trademark texts on the theme's container
 * background, filling the full width.
 */
@Composable
private fun SenseCompanyInfo() {
  Column(
    modifier = Modifier.background(SenseTheme.colors.containerBackground).fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Spacer(modifier = Modifier.height(65.dp))
    Image(
      painter = painterResource(com.brasarix.drawables.R.drawable.orangelogo_r),
      contentDescription = stringResource(R.string.accessibility_sense_logo),
      modifier = Modifier.height(32.dp)
    )
    // The trademark text comes from SenseStrings using the current Compose context, rather than
    // from stringResource.
    Text(
      text = SenseStrings.registeredTradeMark(LocalContext.current),
      modifier = Modifier.padding(start = 15.dp, top = 50.dp, end = 15.dp),
      textAlign = TextAlign.Center,
      style = SenseTheme.typography.paragraph.primary
    )
    Text(
      text = stringResource(R.string.sense_registered_trademark_des),
      modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 28.dp),
      textAlign = TextAlign.Center,
      style = SenseTheme.typography.paragraph.tertiary
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun AboutSenseSettingsScreen_Preview() {
  SenseThemePreviewDefaults {
  }
}

@Preview(showBackground = true)
@Composable
private fun AboutSenseSettingsScreen_Other_Environment_Preview() {
  SenseThemePreviewDefaults {
  }
}
