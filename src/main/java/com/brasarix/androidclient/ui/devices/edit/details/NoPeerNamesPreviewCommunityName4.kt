package com.brasarix.androidclient.ui.devices.edit.details

import com.brasarix.models.CommunityName

/**
 * Accepts a CommunityName in the no-peer-names preview and drops it unused.
 */
internal object NoPeerNamesPreviewCommunityName4 : (CommunityName) -> Unit {
    override fun invoke(p1: CommunityName) = Unit //No-op
}
