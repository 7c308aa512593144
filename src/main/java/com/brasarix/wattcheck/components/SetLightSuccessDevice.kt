/*
 * Sets two shared Compose states to the light device's success look, a "Light" label and the
 * coloured lightbulb icon. As a () -> Unit it fits wherever a no-argument callback is accepted.
 */
package com.brasarix.wattcheck.components

import androidx.compose.runtime.MutableState

import com.brasarix.drawables.R
import com.brasarix.drawables.viewmodel.RawDrawableRes

internal class SetLightSuccessDevice(
	private val successDeviceType: MutableState<String>,
	private val successDeviceIcon: MutableState<RawDrawableRes>,
	) : () -> Unit {
    
    override fun invoke() {
        successDeviceType.value = "Light"
        successDeviceIcon.value = RawDrawableRes(R.drawable.device_icons_lightbulb_color)
    }
}
