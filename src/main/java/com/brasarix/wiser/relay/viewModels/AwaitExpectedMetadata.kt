/*
 * Suspends until the flow emits metadata whose name, relay and install type match the expected
 * value, then returns that emission.
 */
package com.brasarix.wiser.relay.viewModels

import com.brasarix.bluetooth.model.RelayMetadata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal suspend fun Flow<RelayMetadata>.awaitExpectedMetadata(expectedMetadata: RelayMetadata): RelayMetadata {
    // first stops collecting at the first match; if the flow ends with no match, it throws
    // NoSuchElementException.
    return first {
        expectedMetadata.expectedMetadataMatches(it)
    }
}
