/*
 * Sets two shared Compose states to the light device's error look, a "Light" label and the white
 * lightbulb icon. Calling the object as a no-argument callback performs the change.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.MutableState

import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.RawDrawableRes

internal class SetLightErrorDevice(
	private val errorDeviceType: MutableState<String>,
	private val errorDeviceIcon: MutableState<RawDrawableRes>,
) : () -> Unit {
    
    override fun invoke() {
        errorDeviceType.value = "Light"
        errorDeviceIcon.value = RawDrawableRes(R.drawable.device_icons_lightbulb_white)
    }
}
