package com.brasarix.androidclient.ui.settings.myhome.survey

import com.brasarix.drawables.viewmodel.DrawableResource

/**
 * A device shown as a tag after the survey is saved: its icon and its name.
 */
data class DeviceTag(val icon: DrawableResource, val displayName: String)
