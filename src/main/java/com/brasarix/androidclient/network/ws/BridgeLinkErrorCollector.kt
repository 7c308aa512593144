/*
 * Logs every bridge-link error under the manager's Crashlytics tag, wrapped in a
 * BridgeLinkManagerException that carries the error reason, and passes errors that are not
 * authorized on to the manager.
 */
package com.brasarix.androidclient.network.ws

import com.brasarix.bridgelink.BridgeLinkManagerException
import com.brasarix.logging.CrashlyticsTag
import com.brasarix.models.bridgelink.BridgeLinkError

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class BridgeLinkErrorCollector<T>(private val manager: BridgeLinkManagerImpl) : FlowCollector<BridgeLinkError> {
    override suspend fun emit(value: BridgeLinkError) {
        // The error is logged whether or not it is authorized, and logging comes before the
        // unauthorized handling.
        Timber.tag(CrashlyticsTag.BridgeLinkManager.tag)
            .e(BridgeLinkManagerException("BridgeLinkManager error: ${value.errorReason}"))
        //unauthorized errors are handed to the manager
        if (!value.isAuthorized) {
            manager.handleUnauthorizedMessage()
        }
    }
}
