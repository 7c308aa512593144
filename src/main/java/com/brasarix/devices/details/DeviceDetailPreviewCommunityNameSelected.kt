/*
 * Offers a shared two-argument callback that accepts a community name and a string, then discards
 * both.
 */
package com.brasarix.devices.details

import com.brasarix.models.CommunityName

internal object DeviceDetailPreviewCommunityNameSelected: Function2<CommunityName, String, Unit> {
    override fun invoke(communityName: CommunityName, src: String) = Unit
}
