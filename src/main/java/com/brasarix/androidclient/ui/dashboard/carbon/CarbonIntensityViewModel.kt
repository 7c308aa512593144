/*
 * Runs the carbon intensity screen. On creation it reads the home postal code and power region
 * from the account, picks a starting State, and fetches the region's fuel mix into a StateFlow.
 * One-off actions go through the events queue instead of state. These are navigation, opening a
 * learn page and error snackbars, and each is added from a viewModelScope coroutine. loadFuelMix
 * can be called again to refresh: it shows a loading card, then a loaded or empty card.
 */
package com.brasarix.androidclient.ui.dashboard.carbon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brasarix.account.AccountManager
import com.brasarix.analytics.Dashboard
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.network.SenseApiClient
import com.brasarix.viewmodel.EventQueue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class CarbonIntensityViewModel @Inject constructor(
    private val senseApiClient: SenseApiClient,
    private val accountManager: AccountManager,
    private val navigateToMyHome: NavigateToMyHome,
    private val senseAnalytics: SenseAnalytics,
) : ViewModel() {

    val events = EventQueue<Event>()

    /**
     * Every branch of init assigns this exactly once, so it has no initializer here.
     */
    private val _state: MutableStateFlow<State>

    init {
        val postalCode = accountManager.homePostalCode()
        val powerRegion = accountManager.homePowerRegion()
        val loadingCard = State.FuelMixCard(
            FuelMixState(
                isLoading = true,
            )
        )
        // The postal code is checked first, so a user with neither value sees NoPostalCode and is
        // not sent back.
        if (postalCode.isNullOrEmpty()) {
            _state = MutableStateFlow(State.NoPostalCode)
        } else if (powerRegion.isNullOrEmpty()) {
            _state = MutableStateFlow(loadingCard)
            // Without a power region there is nothing to show, so leave the screen.
            viewModelScope.launch {
                events.add(Event.NavigateBack)
            }
        } else {
            _state = MutableStateFlow(loadingCard)
            loadFuelMix()
        }
    }

    /**
     * This must stay below init, because _state is first assigned there.
     */
    val state: StateFlow<State> = _state.asStateFlow()

    fun loadFuelMix() {
        val powerRegion = accountManager.homePowerRegion()
        // A region of only spaces passes init's isNullOrEmpty check but loads nothing here, so the
        // loading card stays.
        if (!powerRegion.isNullOrBlank()) {
            viewModelScope.launch {
                try {
                    _state.value = State.FuelMixCard(
                        FuelMixState(
                            isLoading = true,
                        )
                    )
                    val fuelMix = senseApiClient.getFuelMix(powerRegion)
                        .let { it.copy(fuelSources = it.fuelSources.sortedByDescending { source -> source.percentage }) }
                    _state.value = State.FuelMixCard(
                        FuelMixState(
                            isLoading = false,
                            fuelMix = fuelMix,
                        )
                    )
                } catch (e: Exception) {
                    // On any exception, loading ends with no fuelMix and a snackbar event is
                    // queued.
                    Timber.e(e, "Failed to load carbon intensity")
                    _state.value = State.FuelMixCard(
                        FuelMixState(
                            isLoading = false,
                        )
                    )
                    events.add(Event.ShowErrorSnackbar)
                }
            }
        }
    }

    fun navigateBack() {
        viewModelScope.launch {
            events.add(Event.NavigateBack)
        }
    }

    fun openLearnUrl(url: String) {
        viewModelScope.launch {
            // Analytics is recorded before the event is queued.
            senseAnalytics.learnPageSelected(url)
            events.add(Event.OpenLearnUrl(url))
        }
    }

    fun onEnterPostalCodeClick() {
        viewModelScope.launch {
            events.add(
                Event.Navigate(
                    navigateToMyHome(Dashboard)
                )
            )
        }
    }

    sealed class State {
        /**
         * Loading, loaded and failed all use this one state, told apart by FuelMixState.
         */
        data class FuelMixCard(
            val fuelMixState: FuelMixState,
        ) : State()

        data object NoPostalCode : State()
    }

    sealed class Event {
        data object NavigateBack : Event()
        data object ShowErrorSnackbar : Event()

        data class Navigate(
            val directions: NavDirections,
        ) : Event()

        data class OpenLearnUrl(
            val url: String,
        ) : Event()
    }
}
