/*
 * Maps a RelayMetadata reading onto the relay setup state, setting the connected title, the relay
 * address and a cleared loading flag. Channel names and original names come from the metadata only
 * while the shared isInitialUpdate flag is set; later readings keep the names already in the
 * state. Each channel's initial state is refreshed from the metadata unless this is a later
 * reading and the channel's switch key still maps to the same RelaySwitch as before. The flag is
 * only read here; whoever holds the reference decides when it changes.
 */
package com.brasarix.wiser.relay.viewModels

import com.brasarix.bluetooth.model.RelayMetadata
import com.brasarix.strings.R
import io.uniflow.core.flow.data.UIState
import kotlin.jvm.internal.Ref

internal class RelaySetupStateFromMetadata(
    val currentState: RelaySetupViewModel.RelaySetupState,
    val metadata: RelayMetadata,
    val isInitialUpdate: Ref.BooleanRef,
) : () -> UIState {
    override fun invoke(): UIState {
        return currentState.copy(
            titleRes = R.string.connected_relay,
            relayAddress = metadata.address,
            channelAName = if (isInitialUpdate.element) {
                // Metadata lists are indexed by channel, 0 for A and 1 for B, and getOrNull yields
                // null for a missing entry, so a one-channel relay gets a null channel B name.
                metadata.name.getOrNull(0)?.trim()?.toString()
            } else {
                currentState.channelAName
            },
            channelAOriginalName = if (isInitialUpdate.element) {
                metadata.name.getOrNull(0)?.trim()?.toString()
            } else {
                currentState.channelAOriginalName
            },
            channelAAuto = RelaySetupViewModel.RelaySwitch.findByKey(metadata.switch.getOrNull(0)),
            channelAInitialState = if (!isInitialUpdate.element && currentState.channelAAuto == RelaySetupViewModel.RelaySwitch.findByKey(
                    metadata.switch.getOrNull(0)
                )
            ) {
                // Keeping the current value here lets an initial state set through
                // ChannelAInitialStateUpdate survive later readings that report the same switch
                // setting; a changed switch resets it from the relay list.
                currentState.channelAInitialState
            } else {
                RelaySetupViewModel.RelayState.findByKey(metadata.relay.getOrNull(0))
            },
            channelBName = if (isInitialUpdate.element) {
                metadata.name.getOrNull(1)?.trim()?.toString()
            } else {
                currentState.channelBName
            },
            channelBOriginalName = if (isInitialUpdate.element) {
                metadata.name.getOrNull(1)?.trim()?.toString()
            } else {
                currentState.channelBOriginalName
            },
            channelBAuto = RelaySetupViewModel.RelaySwitch.findByKey(metadata.switch.getOrNull(1)),
            channelBInitialState = if (!isInitialUpdate.element && currentState.channelBAuto == RelaySetupViewModel.RelaySwitch.findByKey(
                    metadata.switch.getOrNull(1)
                )
            ) {
                currentState.channelBInitialState
            } else {
                RelaySetupViewModel.RelayState.findByKey(metadata.relay.getOrNull(1))
            },
            hasChannelB = metadata.relay.size == 2,
            isLoading = false

        )
    }

}
