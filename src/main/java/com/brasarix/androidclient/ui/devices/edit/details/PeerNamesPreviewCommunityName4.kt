package com.brasarix.androidclient.ui.devices.edit.details

import com.brasarix.models.CommunityName

/**
 * Takes a CommunityName in the peer-names preview and discards it unused.
 */
internal object PeerNamesPreviewCommunityName4 : (CommunityName) -> Unit {
    override fun invoke(p1: CommunityName) = Unit
}
