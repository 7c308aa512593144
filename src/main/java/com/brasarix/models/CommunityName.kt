/*
 * Holds one named community entry with an optional percent and icon, and offers a factory for a
 * custom entry whose name comes from a localized string resource.
 */
package com.brasarix.models

import android.content.Context
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.strings.R

data class CommunityName(
    val percent: Double? = null,
    val name: String,
    val userDeviceType: String,
    val userDeviceTypeDisplayString: String,
    val icon: DrawableResource? = null,
    val isCustom: Boolean = false
){
    companion object {
        /**
         * A custom entry leaves both device type fields empty and sets isCustom, which marks it
         * apart from the other entries.
         */
        fun createCustom(context: Context) = CommunityName(name = context.getString(R.string.custom_name), userDeviceType = "", userDeviceTypeDisplayString = "", isCustom = true)
    }

}
