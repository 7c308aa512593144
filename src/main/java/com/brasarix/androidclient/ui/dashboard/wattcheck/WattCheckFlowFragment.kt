/*
 * Hosts the watt-check flow in a fragment. The Compose screen shown depends on the view model's
 * current state, and the screen's button and animation callbacks are passed back to that view
 * model. One-off events from the view model are carried out here: navigation, finishing the
 * activity, and playing sounds with vibration. Two media players are rebuilt on each resume and
 * released on destroy. A device type returned from another destination under a nav result key is
 * handed to the view model and then removed.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck

import android.media.MediaPlayer
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel.FinishActivity
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel.NavigateEvent
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel.NavigateToLearn
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel.PlaySoundAndHaptic
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel.PopBackStack
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel.WattCheckSound
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckFlowViewModel.WattCheckState
import com.brasarix.androidclient.util.ext.observeNavResult
import com.brasarix.androidclient.util.ext.removeNavResult
import com.brasarix.audio.usecase.CreateMediaPlayer
import com.brasarix.models.UserDeviceType
import com.brasarix.theme.util.LifeCycleEffect
import com.brasarix.utils.HapticUtil
import com.brasarix.wattcheck.AnimatedWattCheckResultScreen
import com.brasarix.wattcheck.R
import com.brasarix.wattcheck.WattCheckFlowContent
import com.brasarix.wattcheck.WattCheckNetworkErrorScreen
import com.brasarix.wattcheck.uimodels.WattCheckResultState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WattCheckFlowFragment: Hilt_WattCheckFlowFragment() {

    @Inject
    lateinit var createMediaPlayerUseCase: CreateMediaPlayer

    /**
     * Assigned only in the resume callback, so the sound events handled below depend on at least
     * one resume having already happened.
     */
    private lateinit var countingSoundMediaPlayer: MediaPlayer
    private lateinit var completeSoundMediaPlayer: MediaPlayer

    private val viewModel: WattCheckFlowViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        val lifecycleOwner = LocalLifecycleOwner.current
        val context = LocalContext.current

        // On every resume, players left from an earlier resume are released before new ones
        // replace them. Repeated pause and resume cycles therefore keep only one live pair.
        LifeCycleEffect(onResume = {
            if (::countingSoundMediaPlayer.isInitialized) countingSoundMediaPlayer.release()
            if (::completeSoundMediaPlayer.isInitialized) completeSoundMediaPlayer.release()
            countingSoundMediaPlayer = createMediaPlayerUseCase(R.raw.complete3)
            completeSoundMediaPlayer = createMediaPlayerUseCase(R.raw.alert1)
        }, onViewCreated = {
            findNavController().observeNavResult<UserDeviceType>(
                "device_type_key",
                lifecycleOwner
            ) { deviceType ->
                viewModel.updateDeviceType(deviceType)
                // Clears the stored result once it has been passed to the view model, so a later
                // observation does not apply the same device type again.
                removeNavResult("device_type_key")
            }
        }, onPause = { viewModel.onPause() }, onDestroy = {
            countingSoundMediaPlayer.release()
            completeSoundMediaPlayer.release()
        })

        // Each event the view model emits becomes one fragment-side action. Navigation, resources
        // and the activity are only reachable here, not from the view model.
        viewModel.events.CollectAndClear { value ->
            when (value) {
                PopBackStack -> findNavController().popBackStack()
                is NavigateEvent -> findNavController().navigate(value.directions)
                is NavigateToLearn -> {
                    // The event carries only a string resource id. It is resolved with the
                    // fragment's resources and passed as the argument of the learn destination.
                    val url = getString(value.urlRes)
                    findNavController().navigate(
                        WattCheckFlowFragmentDirections.toLearn(
                            url
                        )
                    )
                }
                is FinishActivity -> {
                    // If the fragment is no longer attached to an activity, activity is null and
                    // this event does nothing.
                    activity?.finish()
                }
                is PlaySoundAndHaptic -> {
                    // Any sound other than the two handled here plays nothing, but the vibration
                    // below still runs for every PlaySoundAndHaptic event.
                    when (value.sound) {
                        WattCheckSound.CountingSound -> countingSoundMediaPlayer.start()
                        WattCheckSound.CompleteSound -> completeSoundMediaPlayer.start()
                        else -> {}
                    }
                    HapticUtil.vibrate(context, value.hapticFeedback)
                }
            }
        }

        // The system back action pops the back stack directly. The on-screen back button in the
        // flow content goes through backButtonClicked instead.
        BackHandler {
            findNavController().popBackStack()
        }

        // The state is collected with lifecycle awareness, and each change recomposes into one of
        // three screens: the running check, its result, or a network error.
        when (val state = viewModel.state.collectAsStateWithLifecycle().value
        ) {
            is WattCheckState -> {
                WattCheckFlowContent(
                    wattCheckAnimation = state.wattCheckAnimationStage,
                    deviceTypeName = state.deviceTypeSentenceName,
                    onBackClick = { viewModel.backButtonClicked() },
                    onButtonClick = viewModel::imReadyClick,
                    onAnimationFrameFinished = viewModel::onAnimationEnd,
                    onAnimationTick = { viewModel.onAnimationTick(it) },
                )
            }

            is WattCheckResultState -> {
                // The close action on this screen and the done action on the error screen both
                // call onCloseClick.
                AnimatedWattCheckResultScreen(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    onTellSenseWhatYouCheckedClick = { viewModel.onTellSenseWhatYouCheckedClick() },
                    onCostSettingsClick = { viewModel.onCostSettingsClick() },
                    onMoreAboutLightsClick = { viewModel.onMoreAboutLightsClick() },
                    onUsefulSelected = viewModel::onUsefulSelected,
                    onTryAgain = { viewModel.tryAgain(it) },
                    onCloseClick = { viewModel.onCloseClick() },
                    updateDurationUnit = { viewModel.onDurationUnitSelected() },
                    updateDuration = { viewModel.onDurationSelected() },
                    onWattDotAnimationFinish = viewModel::onWattDotAnimationFinish
                )
            }

            is WattCheckFlowViewModel.WattCheckErrorState -> WattCheckNetworkErrorScreen(
                onDoneClick = { viewModel.onCloseClick() }
            )
        }
    }
}
