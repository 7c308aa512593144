package com.brasarix.androidclient.ui.devices.edit.details

import com.brasarix.models.CommunityName

/**
 * Accepts the CommunityName passed to the no-peer-names preview's peerNameSelected and drops it unused.
 */
internal object NoPeerNamesPreviewPeerNameSelected : (CommunityName) -> Unit {
    override fun invoke(peerName: CommunityName) = Unit //No-op
}
