package com.brasarix.androidclient.ui.devices.alwayson

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import com.brasarix.snackbar.SnackbarUtil

import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brasarix.models.Device
import com.brasarix.models.Tags
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.legacy.controls.SenseTextField
import com.brasarix.theme.legacy.controls.modifiers.clickableWithoutRipple

@AndroidEntryPoint
class AlwaysOnDeviceSearchFragment : Hilt_AlwaysOnDeviceSearchFragment() {

    private val viewModel: AlwaysOnDeviceSearchViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        viewModel.events.CollectAndClear { event ->
            when (event) {
                is AlwaysOnDeviceSearchViewModel.Event.Navigate ->
                    findNavController().navigate(event.directions)
                AlwaysOnDeviceSearchViewModel.Event.NavigateBack ->
                    findNavController().popBackStack()
                AlwaysOnDeviceSearchViewModel.Event.ShowFailureSnackbar -> showErrorSnackbar()
            }
        }
        val searchTerm = viewModel.searchTermTextField
        val alwaysOnDeviceSearchState by viewModel.state.collectAsStateWithLifecycle()
        AlwaysOnDeviceSearchScreen(
            searchTerm = searchTerm,
            state = alwaysOnDeviceSearchState,
            onCloseClick = viewModel::navigateBack,
            setSearchTerm = viewModel::setSearchTerm,
            onCreateClick = viewModel::onCreateClick,
            onDeviceClick = viewModel::onDeviceClick,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The failure snackbar is indefinite, so it has to be hidden when the view goes away or it
        // would stay on screen after this fragment.
        SnackbarUtil.hideIndefiniteSnackbar()
    }

    private fun showErrorSnackbar() {
        SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
            .onRetryIndefinite {
                // Retrying from the snackbar forces the search to run again even though the search
                // term has not changed.
                viewModel.forceRetrySearch()
            }.build()
    }
}

/**
 * This screen is stateless. The search term and device state come from the caller, and every user
 * action is reported through a callback.
 */
@Composable
private fun AlwaysOnDeviceSearchScreen(
    searchTerm: String,
    state: AlwaysOnDeviceSearchViewModel.State,
    onCloseClick: () -> Unit,
    setSearchTerm: (String) -> Unit,
    onCreateClick: () -> Unit,
    onDeviceClick: (Device) -> Unit
) {
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.add_device),
                navigation = {
                    IconButton(onClick = onCloseClick) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(SenseTheme.colors.containerBackground)
                .padding(paddingValues)
        ) {
            // The search header is the first list item, so it scrolls away with the results rather
            // than staying pinned.
            item {
                SearchHeader(searchTerm, setSearchTerm, onCreateClick)
            }

            // The empty state appears only once loading has finished. While devices are still
            // loading, an empty list shows just the header.
            if (!state.isLoading && state.devices.isEmpty()) {
                item {
                    NoResults()
                }
            }

            items(state.devices) { device ->
                SearchDevice(device) { onDeviceClick(device) }
            }
        }
    }
}

@Composable
private fun SearchHeader(
    searchTerm: String,
    setSearchTerm: (String) -> Unit,
    onCreateClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SenseTheme.colors.containerBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SenseTextField(
            value = searchTerm,
            onValueChange = setSearchTerm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 15.dp,
                    top = 10.dp,
                    end = 15.dp,
                    bottom = 13.dp
                ),
            placeholder = { Text(stringResource(id = R.string.search_devices_hint)) },
            leadingIcon = {
                Icon(Icons.Default.Search, contentDescription = null)
            }
        )

        // An empty term shows the common-devices section header. Any other term replaces it with a
        // create option that includes the typed term.
        if (searchTerm.isEmpty()) {
            Text(
                text = stringResource(id = R.string.common_devices).uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SenseTheme.colors.backgroundColor)
                    .padding(
                        start = 15.dp,
                        top = 13.dp,
                        end = 15.dp,
                        bottom = 9.dp
                    ),
                style = SenseTheme.typography.header.h5
            )
        } else {
            Text(
                text = stringResource(id = R.string.create_device, searchTerm),
                modifier = Modifier
                    .clickableWithoutRipple(onClick = onCreateClick)
                    .padding(
                        start = 15.dp,
                        end = 15.dp,
                        bottom = 13.dp
                    ),
                style = SenseTheme.typography.link.primary
            )
        }
    }
}

@Composable
private fun SearchDevice(device: Device, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = 15.dp,
                vertical = 9.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = device.name,
            style = SenseTheme.typography.paragraph.primary
        )

        // "make | model", leaving out whichever part is missing
        val subtext by remember(device) {
            // Keyed on device, so the subtitle is rebuilt only when a different device is passed
            // in, not on every recomposition.
            derivedStateOf {
                buildString {
                    device.make?.let {
                        append(it)
                        // The separator goes in only when a non-blank model follows. For example,
                        // make "Amazon" with model "All Models" gives "Amazon | All Models", make
                        // "Amazon" with model "" gives "Amazon", and a null make with model "X"
                        // gives "X".
                        if (device.model?.isNotBlank() == true) {
                            append(" | ")
                        }
                    }

                    // A blank model is still appended here, just without the separator before it.
                    device.model?.let {
                        append(it)
                    }
                }
            }
        }

        Text(
            text = subtext,
            style = SenseTheme.typography.paragraph.tertiary
        )
    }
}

@Composable
private fun NoResults() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 15.dp,
                top = 45.dp,
                end = 15.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.no_results_title),
            style = SenseTheme.typography.paragraph.primary,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.string.no_results_body),
            modifier = Modifier.padding(
                top = 6.dp
            ),
            style = SenseTheme.typography.paragraph.tertiary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun AlwaysOnDeviceSearchScreen_Preview() {
    // The term is held locally so the search field stays editable in an interactive preview. It
    // starts as "amazon", which matches the sample name ignoring case.
    var searchTerm by remember { mutableStateOf("amazon") }

    SenseThemePreviewDefaults {
        AlwaysOnDeviceSearchScreen(
            searchTerm = searchTerm,
            state = AlwaysOnDeviceSearchViewModel.State(
                isLoading = false,
                devices = (0..<8).map {
                    Device(
                        name = "Amazon Fire TV Recast",
                        make = "Amazon",
                        model = "All Models",
                        tags = Tags()
                    )
                }.filter { it.name.contains(searchTerm, ignoreCase = true) }
            ),
            onCloseClick = {},
            setSearchTerm = { searchTerm = it },
            onCreateClick = {},
            onDeviceClick = {}
        )
    }
}
