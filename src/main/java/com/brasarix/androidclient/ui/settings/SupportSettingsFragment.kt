/*
 * Shows the Support settings screen and turns its taps into navigation. BuildContent hands
 * view-model method references to a stateless composable list. Each tap therefore goes through the
 * view model, which emits an Event. onViewCreated observes those events and maps each one to an
 * action: popping the back stack, opening a URL, starting ContactUsActivity, or navigating to the
 * learn or walkthrough destination. Because the list only calls the lambdas it is given, the
 * preview can render it with no-op callbacks.
 */
package com.brasarix.androidclient.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.util.ContactUsActivity
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.core.flow.data.UIEvent
import javax.inject.Inject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class SupportSettingsFragment : Hilt_SupportSettingsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the callbacks passed to the screen and the
     * events observed below share one instance.
     */
    private val viewModel: SupportSettingsViewModel by viewModels()
    /**
     * Filled by Hilt injection and used only when the help center event opens its URL.
     */
    @Inject
    lateinit var urlUtil: URLUtil
    /**
     * Used only to log the learn page URL before navigating there.
     */
    @Inject
    lateinit var senseAnalytics: SenseAnalytics

    @Composable
    override fun BuildContent() {
        // The rows never navigate directly; each click calls into the view model, and the
        // resulting event is handled in onViewCreated.
        SupportSettingsScreen(
            navigateBack = viewModel::navigateBack,
            navigateToHelpCenter = viewModel::navigateToHelpCenter,
            navigateToContactSupport = viewModel::navigateToContactSupport,
            navigateToLearn = viewModel::navigateToLearn,
            navigateToWalkThrough = viewModel::navigateToWalkThrough,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is made after super.onViewCreated, so the view and its nav controller
        // exist before any event is handled.
        onEvents(viewModel) { event: UIEvent ->
            if (event !is SupportSettingsViewModel.Event) return@onEvents
            when (event) {
                SupportSettingsViewModel.Event.NavigateBack -> findNavController().popBackStack()
                // If the fragment has no activity, the help center URL is not opened and the event
                // is dropped.
                SupportSettingsViewModel.Event.NavigateToHelpCenter -> activity?.let {
                    urlUtil.openURL(it, R.string.url_support_no_locale)
                }
                is SupportSettingsViewModel.Event.NavigateToContactSupport -> {
                    // The event's isMeter value travels to ContactUsActivity as the
                    // "show_meter_help" extra.
                    val intent = Intent(context, ContactUsActivity::class.java)
                    intent.putExtra("show_meter_help", event.isMeter)
                    startActivity(intent)
                }
                SupportSettingsViewModel.Event.NavigateToLearn -> {
                    // The same URL string is both logged and passed as the navigation argument, so
                    // the analytics entry matches the page that opens.
                    val toUrl = getString(R.string.url_learn_library)
                    senseAnalytics.learnPageSelected(toUrl)
                    findNavController().navigate(
                        SupportSettingsFragmentDirections.toLearn(toUrl)
                    )
                }
                // The walkthrough destination is always opened with the argument true from this
                // screen.
                SupportSettingsViewModel.Event.NavigateToWalkThrough -> findNavController()
                    .navigate(SupportSettingsFragmentDirections.toWalkthrough(true))
            }
        }
    }
}

/**
 * Stateless apart from its scroll position; each row calls the matching lambda, and the back icon
 * calls navigateBack.
 */
@Composable
internal fun SupportSettingsScreen(
    navigateBack: () -> Unit,
    navigateToHelpCenter: () -> Unit,
    navigateToContactSupport: () -> Unit,
    navigateToLearn: () -> Unit,
    navigateToWalkThrough: () -> Unit,
) {
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.support),
                navigation = { SenseNavBarBackIconButton(onClick = navigateBack) }
            )
        }
    ) { paddingValues ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Spacers split the list into two groups, help center with contact support and learn
            // library with walkthrough, while dividers separate the rows inside each group.
            SettingsSpacer()
            /**
             * Help Center
             */
            SettingsListItem(
                label = stringResource(R.string.help_center),
                onClick = navigateToHelpCenter
            )

            SenseDivider()

            /**
             * Contact Support
             */
            SettingsListItem(
                label = stringResource(R.string.contact_support),
                onClick = navigateToContactSupport
            )

            SettingsSpacer()

            /**
             * Learn Library
             */
            SettingsListItem(
                label = stringResource(R.string.learn_library),
                onClick = navigateToLearn
            )
            SenseDivider()
            /**
             * WalkThrough
             */
            SettingsListItem(
                label = stringResource(R.string.walkthrough),
                onClick = navigateToWalkThrough
            )
        }
    }
}

/**
 * Passes five empty lambdas so the layout renders without a fragment or view model.
 */
@Composable
private fun HelpSettingsScreen_Preview() {
    SenseThemePreviewDefaults {
        SupportSettingsScreen({}, {}, {}, {},{})
    }
}
