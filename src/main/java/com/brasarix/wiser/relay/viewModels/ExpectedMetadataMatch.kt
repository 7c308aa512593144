/*
 * Compares expected and actual relay metadata on name, relay and install type only, and logs both
 * values at debug level through Timber.
 */
package com.brasarix.wiser.relay.viewModels

import com.brasarix.bluetooth.model.RelayMetadata

import timber.log.Timber

internal suspend fun RelayMetadata.expectedMetadataMatches(metadata: RelayMetadata): Boolean {
    val result = (this.name == metadata.name && this.relay == metadata.relay &&
            this.installType == metadata.installType)

    Timber.d("Expected Metadata: $this")
    Timber.d("Actual Metadata: $metadata")

    return result
}
