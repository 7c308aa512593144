/*
 * Describes a device picker entry by a required name string and an optional drawable icon.
 */
package com.brasarix.theme.components

import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.strings.util.StringResource

interface DevicePickerItem {
    val icon: DrawableResource?
    val name: StringResource
}
