package com.brasarix.androidclient.ui.devices.edit.details

import com.brasarix.models.CommunityName

/**
 * Takes the CommunityName passed to the peer-names preview's peerNameSelected and discards it unused.
 */
internal object PeerNamesPreviewPeerNameSelected : (CommunityName) -> Unit {
    override fun invoke(peerName: CommunityName) = Unit
}
