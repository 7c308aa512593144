package com.brasarix.models.utils

import com.brasarix.drawables.viewmodel.DeviceIconRes
import com.brasarix.models.CommunityName
import com.brasarix.models.UserDeviceType

@Suppress("CognitiveComplexMethod")
fun CommunityName.toUserDeviceType(): UserDeviceType {
    return UserDeviceType(
        type = userDeviceType,
        displayString = userDeviceTypeDisplayString,
        iconName = (icon as? DeviceIconRes)?.iconName.orEmpty()
    )
}
