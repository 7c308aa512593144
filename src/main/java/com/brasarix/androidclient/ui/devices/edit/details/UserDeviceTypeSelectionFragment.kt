/*
 * Runs a two-step picker, first a category and then a device type, inside a fragment whose content
 * is built with Compose. An inner Compose NavHost switches between the two screens, and the
 * fragment's own navigation controller is used to leave the picker. The view model holds the
 * shared UI state and emits events. The fragment turns each event into inner navigation, a back
 * step, an error snackbar, or a result for the destination named in the navigation arguments,
 * after which the picker closes.
 */
package com.brasarix.androidclient.ui.devices.edit.details

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.snackbar.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserDeviceTypeSelectionFragment : Hilt_UserDeviceTypeSelectionFragment() {

    /**
     * Each route string also serves as the Compose navigation route, and navigateBack compares
     * against the CategorySelection route to decide how far back to go.
     */
    enum class Screen(val route: String) {
        CategorySelection("CategorySelection"),
        TypeSelection("TypeSelection"),
    }

    private val viewModel: UserDeviceTypeSelectionViewModel by viewModels()
    /**
     * One 300 ms tween is shared by all four slide transitions, so entering and popping screens
     * move at the same speed.
     */
    private val screenTransition: FiniteAnimationSpec<IntOffset> = tween(300)
    private val args: UserDeviceTypeSelectionFragmentArgs by navArgs()

    companion object {
        // The chosen type is stored under this key for the destination in resultDestinationId, so
        // the reader of the result must use the same key.
        const val DEVICE_TYPE_KEY = "device_type_key"
    }

    /**
     * On the category screen, back leaves the whole picker through the fragment's controller. On
     * the type screen, it only pops the inner stack back to categories. If currentDestination is
     * null, the comparison fails and the inner stack is popped.
     */
    private fun navigateBack(composeNavController: NavController) {
        if (composeNavController.currentDestination?.route == Screen.CategorySelection.route)
            findNavController().popBackStack()
        else composeNavController.popBackStack()
    }

    @Composable
    override fun BuildContent() {
        val composeNavController = rememberNavController()
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // The handler is created disabled, so system back presses do not reach navigateBack
        // through it.
        BackHandler(false) {
            navigateBack(composeNavController)
        }
        viewModel.events.CollectAndClear { event ->
            when (event) {
                is UserDeviceTypeSelectionViewModel.Event.TypeSelected -> {
                    // The result is set before popBackStack, so it is already in place when the
                    // picker is removed.
                    setNavResult(
                        args.resultDestinationId,
                        DEVICE_TYPE_KEY,
                        event.type
                    )
                    findNavController().popBackStack()
                }
                UserDeviceTypeSelectionViewModel.Event.NavigateToTypeSelection -> {
                    composeNavController.navigate(Screen.TypeSelection.route)
                }
                UserDeviceTypeSelectionViewModel.Event.NavigateBack -> {
                    navigateBack(composeNavController)
                }
                UserDeviceTypeSelectionViewModel.Event.ShowErrorSnackbar -> {
                    // The snackbar's retry action calls viewModel.load() again.
                    SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
                        .onRetryIndefinite { viewModel.load() }
                        .build()
                }
            }
        }
        // CategorySelection is the start destination, so it always sits at the bottom of the inner
        // back stack.
        NavHost(composeNavController, Screen.CategorySelection.route) {
            composable(
                route = Screen.CategorySelection.route,
                popEnterTransition = {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, screenTransition)
                },
                exitTransition = {
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, screenTransition)
                },
            ) {
                CategorySelectionScreen(
                    uiState.isLoading,
                    uiState.categories,
                    viewModel::onCategorySelected,
                    viewModel::navigateBack
                )
            }
            composable(Screen.TypeSelection.route,
                enterTransition = {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, screenTransition)
                },
                popExitTransition = {
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, screenTransition)
                },
            ) {
                // Keying on selectedCategory reruns the check each time the selection changes,
                // rather than on every recomposition.
                LaunchedEffect(uiState.selectedCategory) {
                    // Leave this screen once no category is selected
                    if (uiState.selectedCategory == null) {
                        viewModel.navigateBack()
                    }
                }
                // With no category selected, nothing is drawn here while the effect above backs
                // out of the screen.
                uiState.selectedCategory?.let { category ->
                    TypeSelectionScreen(
                        category.name,
                        category.userDeviceTypes,
                        viewModel::onTypeSelected,
                        viewModel::navigateBack
                    )
                }
            }
        }
    }
}
