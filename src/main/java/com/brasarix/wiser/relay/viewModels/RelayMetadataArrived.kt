/*
 * Turns arrived matching metadata into a true success result for the update select.
 */
package com.brasarix.wiser.relay.viewModels

import com.brasarix.bluetooth.model.RelayMetadata

internal suspend fun RelayMetadata.relayMetadataArrived(): Boolean {
    return true
}
