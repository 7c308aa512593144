package com.brasarix.wiser.relay.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.brasarix.bluetooth.CurrentBtMonitorProvider
import com.brasarix.bluetooth.model.PairingInformation
import com.brasarix.bluetooth.model.RelayMetadata
import com.brasarix.strings.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.coroutines.onFlow
import io.uniflow.core.flow.actionOn
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.threading.launchOnIO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import timber.log.Timber

class RelaySetupViewModel @AssistedInject constructor(
    @Assisted private val currentBtMonitorProvider: CurrentBtMonitorProvider,
    @Assisted internal val pairingInformation: PairingInformation,
    @Assisted internal val relayMetaData: Flow<RelayMetadata>
) : AndroidDataFlow(RelaySetupState()) {

    /**
     * Non-null only while waiting for the first metadata after pairing starts. The metadata
     * handler uses this to know that the emission ends the wait.
     */
    private var initialTimeoutJob: Job? = null
    private var updateJob: Job? = null

    init {
        // The second metadata component must equal the paired device's address, matching what
        // updateRelay puts there. distinctUntilChanged drops repeated identical reports so they
        // don't trigger state rebuilds.
        onFlow(
            {
                // Only metadata reported for the device being paired is of interest
                relayMetaData
                    .filter { it.euid == pairingInformation.address }
                    .distinctUntilChanged()
            },
            { uiState, metadata ->
                Timber.d("Relay metadata updated: $metadata")
                // Records whether this emission ended the initial wait, so the retry count is
                // reset only on that first emission and kept on later ones.
                var initialTimeoutCancelled = false

                // At pairing time we don't have access to the relay's address, instead we get
                // this metadata flow to eventually get notified when the relay's info is
                // filled in. At that time, we cancel our initial pairing timeout that has been
                // counting.
                if (initialTimeoutJob != null) {
                    // Sent only once per pairing attempt, because the job reference is cleared
                    // right after. Later metadata updates refresh the state without asking to
                    // configure again.
                    sendEvent(RelaySetupEvent.RelayConfigure(metadata.address))
                    initialTimeoutJob?.cancel()
                    initialTimeoutJob = null
                    initialTimeoutCancelled = true
                }

                val state = uiState as RelaySetupState
                // While an update is in progress, incoming metadata must not overwrite the values
                // the user chose and that are being sent to the relay.
                if (!state.isUpdating) {
                    // A retry title takes precedence over the info/settings title. Missing names
                    // keep the current ones. Missing state or install entries fall back to OPENED
                    // and DIRECT. Channel B is shown only when the relay list has at least two
                    // entries, since the elvis binds before the comparison: (size ?: 0) > 1.
                    setState {
                        state.copy(
                            // In retry scenario, show the retrying text instead
                            titleRes = if (state.initialPairingTryAgainCount > 0)
                                R.string.retrying_connection
                            else if (metadata.installType.isNullOrEmpty())
                                R.string.relay_information
                            else
                                R.string.relay_settings,
                            relayAddress = metadata.address ?: state.relayAddress,
                            channelAName = metadata.name?.getOrNull(0) ?: state.channelAName,
                            channelAInitialState = RelayState.findByKey(
                                metadata.relay?.getOrNull(0)
                            ),
                            channelAInstallType = InstallType.findByKey(
                                metadata.installType?.getOrNull(0)
                            ),
                            channelBName = metadata.name?.getOrNull(1) ?: state.channelBName,
                            channelBInitialState
                            = RelayState.findByKey(metadata.relay?.getOrNull(1)),
                            channelBInstallType
                            = InstallType.findByKey(metadata.installType?.getOrNull(1)),
                            hasChannelB = metadata.relay?.size ?: 0 > 1,
                            // Once we get the first callback about relay metadata, we are not
                            // in a "connecting to relay" stage anymore.
                            isLoading = false,
                            // Reset the retry count once the first update cancelled the timeout
                            initialPairingTryAgainCount =
                            if (initialTimeoutCancelled) { 0 } else
                            { state.initialPairingTryAgainCount }
                        )
                    }
                }
            }
        )
    }

    fun resumeCurrentOperation() {
        actionOn<RelaySetupState> { state ->
            val btActor = currentBtMonitorProvider.btSenseMonitor

            // The connection is checked first, so no pairing or update is attempted without a
            // connected monitor.
            if (btActor == null || !btActor.isConnectedState) {
                sendEvent(RelaySetupEvent.LostConnection)
            } else if (state.relayAddress == null) {
                // No relay known yet: start pairing and wait for its metadata
                currentBtMonitorProvider.btSenseMonitor?.pairRelay(pairingInformation)
                initialTimeoutJob?.cancel()

                // The stored job is what marks the wait as pending. If matching metadata arrives
                // first, the flow handler cancels it and clears it.
                initialTimeoutJob = viewModelScope.launchOnIO {
                    // Give up waiting for the relay's metadata after the timeout
                    delay(TIMEOUT_MILLISECONDS)
                    // Reached only if no matching metadata arrived within TIMEOUT_MILLISECONDS (60
                    // s).
                    sendEvent(RelaySetupEvent.CancelFlow)
                }
            } else if (state.isUpdating) {
                // Resuming during an update sends the whole configuration again, from the current
                // state.
                updateRelay(state)
            }
        }
    }

    /**
     * Update name for the first channel.
     */
    fun setChannelAName(name: String) {
        actionOn<RelaySetupState> { state ->
            setState {
                state.copy(channelAName = name)
            }
        }
    }

    /**
     * Update powerbox setting for the first channel.
     */
    fun setChannelAIsPowerbox(isPowerbox: Boolean) {
        actionOn<RelaySetupState> { state ->
            setState {
                state.copy(channelAInstallType = InstallType.toState(isPowerbox))
            }
        }
    }

    /**
     * Update initial state for the first channel.
     */
    fun setChannelAInitialState(initialState: Boolean) {
        actionOn<RelaySetupState> { state ->
            setState {
                state.copy(channelAInitialState = RelayState.toState(initialState))
            }
        }
    }

    /**
     * Update name for the second channel.
     */
    fun setChannelBName(name: String) {
        actionOn<RelaySetupState> { state ->
            setState {
                state.copy(channelBName = name)
            }
        }
    }

    /**
     * Update powerbox setting for the second channel.
     */
    fun setChannelBIsPowerbox(isPowerbox: Boolean) {
        actionOn<RelaySetupState> { state ->
            setState {
                state.copy(channelBInstallType = InstallType.toState(isPowerbox))
            }
        }
    }

    /**
     * Update initial state for the second channel.
     */
    fun setChannelBInitialState(initialState: Boolean) {
        actionOn<RelaySetupState> { state ->
            setState {
                state.copy(channelBInitialState = RelayState.toState(initialState))
            }
        }
    }

    /**
     * Associated action for the first Next button. If any of the channels is powerbox - trigger
     * additional confirmation.
     */
    fun nextClicked() {
        // Any powerbox channel routes through ShowPowerboxDialog, and the update then comes from
        // powerboxConfirmed. Otherwise the update starts directly.
        actionOn<RelaySetupState> { state ->
            if (state.channelAIsPowerbox || state.channelBIsPowerbox) {
                sendEvent(RelaySetupEvent.ShowPowerboxDialog)
            } else {
                updateRelay(state)
            }
        }
    }

    /**
     * Triggered on Powerbox dialog confirmation button. Assumes one or both channels are
     * configure to be a power box. Therefore, triggers relay update.
     */
    fun powerboxConfirmed() {
        actionOn<RelaySetupState> { state ->
            updateRelay(state)
        }
    }

    private suspend fun updateRelay(state: RelaySetupState) {
        // Set before any Bluetooth call so that metadata arriving meanwhile is ignored by the flow
        // handler.
        setState { state.copy(isUpdating = true) }

        val btActor = currentBtMonitorProvider.btSenseMonitor

        if (btActor == null || !btActor.isConnectedState) {
            sendEvent(RelaySetupEvent.LostConnection)
        } else {
            sendEvent(RelaySetupEvent.RelayUpdating)

            // Without a relay address nothing is sent, and only a warning is logged.
            state.relayAddress?.also { relayAddress ->
                var relayMetadata = RelayMetadata(
                    relayAddress,
                    pairingInformation.address,
                    emptyList(),
                    listOf(state.channelAExpectedState.key),
                    emptyList(),
                    listOf(state.channelAInstallType.key)
                )

                // Send the first channel name over BT if one is set.
                state.channelAName?.also { channelAName ->
                    currentBtMonitorProvider.btSenseMonitor?.setRelayName(
                        relayAddress, 0, channelAName
                    )

                    relayMetadata = relayMetadata.copy(
                        name = listOf(channelAName)
                    )
                }

                // Channel 0 is always configured. Channel 1 is configured only when hasChannelB is
                // true.
                currentBtMonitorProvider.btSenseMonitor?.setRelayState(
                    relayAddress, 0, state.channelAInitialState.value
                )

                currentBtMonitorProvider.btSenseMonitor?.setRelayInstallType(
                    relayAddress, 0, state.channelAInstallType.key
                )

                // Perform additional steps for the second channel if needed.
                if (state.hasChannelB) {
                    state.channelBName?.also { channelBName ->
                        currentBtMonitorProvider.btSenseMonitor?.setRelayName(
                            relayAddress, 1, channelBName
                        )

                        relayMetadata = relayMetadata.copy(
                            name = relayMetadata.name + channelBName
                        )
                    }

                    currentBtMonitorProvider.btSenseMonitor?.setRelayState(
                        relayAddress, 1, state.channelBInitialState.value
                    )

                    relayMetadata = relayMetadata.copy(
                        relay = relayMetadata.relay + state.channelBExpectedState.key
                    )

                    currentBtMonitorProvider.btSenseMonitor?.setRelayInstallType(
                        relayAddress, 1, state.channelBInstallType.key
                    )

                    relayMetadata = relayMetadata.copy(
                        installType
                            = relayMetadata.installType + state.channelBInstallType.key
                    )
                }

                // Success is reported once the commands have been issued. No reply from the relay
                // is awaited here, and the built metadata is only logged.
                updateJob = viewModelScope.launchOnIO {
                    Timber.d("Relay updated: $relayMetadata")
                    setState { state.copy(isUpdating = false) }
                    sendEvent(RelaySetupEvent.RelayUpdateSuccess)
                }
            } ?: Timber.w("Unable to proceed to setup due to not having an address")
        }
    }

    /**
     * The OriginalName fields default to the names given at construction. copy() carries them over
     * unchanged, so later name edits don't alter them.
     */
    data class RelaySetupState(
        /**
         * Resource id for the title text view.
         * Examples: "Connecting to relay" or "Retrying".
         */
        val titleRes: Int? = R.string.connecting_to_relay,
        /**
         * Relay address.
         */
        val relayAddress: String? = null,
        /**
         * Custom name user specified for the first channel.
         */
        val channelAName: String? = null,
        val channelAOriginalName: String? = channelAName,
        /**
         * Auto timer installation setting.
         */
        val channelAAuto: RelaySwitch = RelaySwitch.AUTO,
        /**
         * Indicates if the relay is installed direct or powerbox.
         */
        val channelAInstallType: InstallType = InstallType.DIRECT,
        /**
         * Indicates relay channel A initial state: CLOSED when it is ON, OPENED when it is OFF.
         */
        val channelAInitialState: RelayState = RelayState.CLOSED,
        /**
         * Indicates if Sense has discovered the second channel
         */
        val hasChannelB: Boolean = false,
        /**
         * Custom name user specified for the second channel
         */
        val channelBName: String? = null,
        /**
         * Original name retrieved for the second relay channel
         */
        val channelBOriginalName: String? = channelBName,
        /**
         * Auto timer installation setting for the second channel.
         */
        val channelBAuto: RelaySwitch = RelaySwitch.AUTO,
        /**
         * Indicates if the second relay channel is installed direct or powerbox. Valid if hasChannelB turns to true.
         */
        val channelBInstallType: InstallType = InstallType.DIRECT,
        /**
         * Indicates relay channel B initial state: CLOSED when it is ON, OPENED when it is OFF.
         */
        val channelBInitialState: RelayState = RelayState.CLOSED,
        /**
         * Indicates if relay meta data is still being fetched
         */
        val isLoading: Boolean = true,
        /**
         * Indicates that the relay update has been requested and is in progress.
         */
        val isUpdating: Boolean = false,
        val initialPairingTryAgainCount: Int = 0
    ) : UIState() {
        val channelAStateOn: Boolean
            get() = channelAInitialState != RelayState.OPENED

        val channelAIsPowerbox: Boolean
            get() = channelAInstallType == InstallType.POWERBOX

        /**
         * With only two states, this always equals channelAInitialState: CLOSED stays CLOSED and
         * OPENED stays OPENED.
         */
        val channelAExpectedState: RelayState
            get() = if (channelAStateOn) RelayState.CLOSED else channelAInitialState

        val channelBStateOn: Boolean
            get() = channelBInitialState != RelayState.OPENED

        val channelBIsPowerbox: Boolean
            get() = channelBInstallType == InstallType.POWERBOX

        /**
         * Same as channel A: always equal to channelBInitialState.
         */
        val channelBExpectedState: RelayState
            get() = if (channelBStateOn) RelayState.CLOSED else channelBInitialState
    }

    /**
     * Possible relay states
     * @param key the short string value for the state
     * @param value the value passed to the monitor when setting the relay state
     */
    enum class RelayState(val key: String, val value: Boolean) {
        /**
         * Initial or expected state on.
         */
        CLOSED("closed", true),

        /**
         * Initial or expected state off.
         */
        OPENED("opened", false);

        companion object {
            fun findByKey(key: String?): RelayState {
                // A null or unknown key reads as OPENED, so a missing relay entry is treated as
                // off.
                return values().find { elem -> elem.key == key } ?: OPENED
            }

            /**
             * true maps to CLOSED (on), whose value true is what setRelayState receives.
             */
            fun toState(value: Boolean): RelayState {
                return if (value) CLOSED else OPENED
            }
        }
    }

    enum class RelaySwitch(val key: String) {
        /**
         * Auto timer install setting.
         */
        AUTO("auto"),

        /**
         * ON condition.
         */
        ON("on");

        companion object {
            fun findByKey(key: String?): RelaySwitch {
                // A null or unknown key reads as ON, not AUTO.
                return values().find { elem -> elem.key == key } ?: ON
            }
        }
    }

    /**
     * Possible install types for the relay. If a case has not been specified, it resolves to DIRECT.
     */
    enum class InstallType(val key: String) {
        DIRECT("direct"),
        POWERBOX("powerbox");

        companion object {
            fun findByKey(key: String?): InstallType {
                // A null or unknown key reads as DIRECT, matching the state default.
                return values().find { elem -> elem.key == key } ?: DIRECT
            }

            /**
             * true maps to POWERBOX. nextClicked then asks for confirmation before updating.
             */
            fun toState(value: Boolean): InstallType {
                return if (value) POWERBOX else DIRECT
            }
        }
    }

    sealed class RelaySetupEvent : UIEvent() {
        object CancelFlow : RelaySetupEvent()

        data class RelayConfigure(val address: String) : RelaySetupEvent()

        object RelayUpdating : RelaySetupEvent()

        // BT client disconnected before or during relay setting
        object LostConnection : RelaySetupEvent()

        object ShowPowerboxDialog : RelaySetupEvent()

        data class RelaySetupError(val titleRes: Int, val messageRes: Int, val retryCount: Int) : RelaySetupEvent()
        object RelayUpdateSuccess : RelaySetupEvent()
    }

    companion object {
        /**
         * Sixty seconds to wait for the relay's first metadata after pairing starts.
         */
        const val TIMEOUT_MILLISECONDS = 60_000L

        /**
         * The suppliers are invoked only inside create, so they run only when the provider has no
         * existing instance to return.
         */
        fun provideFactory(
                assistedFactory: RelaySetupViewModelFactory,
                currentBtMonitorProvider: CurrentBtMonitorProvider,
                pairingInformation: () -> PairingInformation,
                relayMetaData: () -> Flow<RelayMetadata>
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is not checked. create always builds a RelaySetupViewModel and casts it
            // to the requested type.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(
                    currentBtMonitorProvider,
                    pairingInformation(),
                    relayMetaData()
                ) as T
        }
    }
}
