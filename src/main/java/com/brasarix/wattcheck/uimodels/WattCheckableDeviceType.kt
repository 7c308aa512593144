/*
 * Describes one pickable device type as UI state: display name, icon, sentence-case name, type
 * string and default time interval, plus flags derived from the type string.
 */
package com.brasarix.wattcheck.uimodels

import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.strings.util.StringResource
import com.brasarix.theme.components.DevicePickerItem
import com.brasarix.wattcheck.model.DeviceTypeTimeInterval
import io.uniflow.core.flow.data.UIState
import kotlinx.serialization.Serializable

/**
 * Renaming a property changes its serialized field name. It travels as a navigation argument (java.io.Serializable).
 */
@Serializable
data class WattCheckableDeviceType(
    override val name: StringResource,
    override val icon: DrawableResource,
    val nameSentenceCase: String,
    val deviceType: String,
    val defaultTimeInterval: DeviceTypeTimeInterval
) : UIState(), DevicePickerItem, java.io.Serializable {
    /**
     * Exact, case-sensitive match, so "somethingElse" yields false.
     */
    val isSomethingElse: Boolean
        get() = deviceType == "SomethingElse"

    /**
     * Likewise exact: only "Light" matches.
     */
    val isLight: Boolean
        get() = deviceType == "Light"
}
