package com.brasarix.androidclient.ui.devices.alwayson

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import com.brasarix.snackbar.SnackbarUtil

import dagger.hilt.android.AndroidEntryPoint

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
            alwaysOnDeviceSearchState = alwaysOnDeviceSearchState,
            onNavigateBack = viewModel::navigateBack,
            onSearchTermChanged = viewModel::setSearchTerm,
            onCreateDevice = viewModel::onCreateClick,
            onPredeclaredDeviceClick = viewModel::onDeviceClick,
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
