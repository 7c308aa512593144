/*
 * Lists each data-sharing partner with its consent state and opens the data-sharing screen for the
 * partner the user taps. The fragment reads state and one-shot events from its view model. Tapping
 * an entry calls openDataSharing, and the resulting OpenDataSharing event launches
 * DataSharingResultContract. When that returns Success with a non-blank message, a success
 * snackbar is shown. reload runs on every resume, which includes coming back from the launched
 * activity, and any snackbar is hidden on pause.
 */
package com.brasarix.datasharing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.anim.launchWithAnimation
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.util.LifeCycleEffect
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.models.DataSharingEntry
import com.brasarix.strings.R
import com.brasarix.strings.util.enabledDisabledString
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseDivider
import com.brasarix.theme.legacy.controls.SenseListItem
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseScaffold

@AndroidEntryPoint
class DataSharingSettingsFragment : Hilt_DataSharingSettingsFragment() {

    private val viewModel by viewModels<DataSharingSettingsViewModel>()

    /**
     * Registering as a property initializer means it happens while the fragment is constructed,
     * before it is created, which registerForActivityResult requires. Cancelled and null results
     * fall through without any effect.
     */
    private val dataSharingContract = registerForActivityResult(DataSharingResultContract()) { result ->
        if (result is DataSharingResult.Success) {
            result.snackbarMessage?.let { message ->
                if (message.isNotBlank()) {
                    // If the view has already been destroyed when the result arrives, no snackbar
                    // is shown.
                    view?.let {
                        SnackbarUtil.Builder(it, SnackbarUtil.Mode.Success)
                            .body(result.snackbarMessage)
                            .build()
                    }
                }
            }
        }
    }

    @Composable
    override fun BuildContent() {
        val state by viewModel.state.collectAsStateWithLifecycle()

        viewModel.events.CollectAndClear {
            when(it) {
                is DataSharingSettingsViewModel.Event.OpenDataSharing -> dataSharingContract.launchWithAnimation(
                    DataSharingInput(partnerId = it.partnerId),
                    this@DataSharingSettingsFragment
                )
                // This pops the navigation back stack instead of finishing the activity.
                DataSharingSettingsViewModel.Event.NavigateBack -> findNavController().popBackStack()
            }
        }

        LifeCycleEffect (
            onResume = viewModel::reload,
            onPause = SnackbarUtil::hideSnackbar
        )

        DataSharingSettingsScreen(
            dataSharingEntries = state.dataSharingEntries,
            onEntryClick = viewModel::openDataSharing,
            navigateBack = viewModel::navigateBack
        )
    }
}

/**
 * Stateless UI: all data and actions arrive as parameters, which lets the preview below render it
 * with an empty list.
 */
@Composable
private fun DataSharingSettingsScreen(
    dataSharingEntries: List<DataSharingEntry>,
    onEntryClick: (Int) -> Unit,
    navigateBack: () -> Unit,
) {
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.data_sharing),
                navigation = { SenseNavBarBackIconButton(onClick = navigateBack) }
            )
        }
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .background(SenseTheme.colors.backgroundColor)
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Each entry becomes its own lazy item with no key, so Compose tells items apart by
            // their position in the list.
            dataSharingEntries.forEach { entry ->
                item {
                    DataSharingEntry(
                        entry = entry,
                        onClick = { onEntryClick(entry.partnerId) }
                    )
                }
            }
        }
    }
}

@Composable
private fun DataSharingEntry(
    entry: DataSharingEntry,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(SenseTheme.colors.containerBackground)
    ) {
        Text(
            text = entry.partnerName,
            modifier = Modifier.padding(15.dp),
            style = SenseTheme.typography.header.h2
        )

        SenseDivider()

        SenseListItem(
            label = {
                Text(stringResource(R.string.consent))
            },
            subLabel = {
                Text(enabledDisabledString(entry.consentEnabled))
            },
            trailing = {
                Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
            },
            onClick = onClick
        )
    }
}

@Preview
@Composable
private fun DataSharingSettingsScreen_Preview() = SenseThemePreviewDefaults {
    DataSharingSettingsScreen(
        dataSharingEntries = emptyList(),
        onEntryClick = {},
        navigateBack = {}
    )
}
