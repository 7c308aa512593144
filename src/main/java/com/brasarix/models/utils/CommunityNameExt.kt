package com.brasarix.models.utils

import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.models.CommunityName
import com.brasarix.models.PeerName
import com.brasarix.models.UserDeviceType

@Suppress("CognitiveComplexMethod")
fun CommunityName.toUserDeviceType(): UserDeviceType {
    return UserDeviceType(
        type = userDeviceType,
        displayString = userDeviceTypeDisplayString,
        iconName = (icon as? DeviceIconRes)?.iconName.orEmpty()
    )
}

/**
 * A peer name from the device tags as a community name; missing strings become "" and the icon is
 * shown in its discovered (coloured) form.
 */
fun PeerName.toCommunityName(): CommunityName = CommunityName(
    percent = percent,
    name = name.orEmpty(),
    userDeviceType = userDeviceType.orEmpty(),
    userDeviceTypeDisplayString = userDeviceTypeDisplayString.orEmpty(),
    icon = icon?.let { DeviceIconRes(it, true) },
    isCustom = isCustom()
)
