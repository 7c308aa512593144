/*
 * Resolves drawable resources at runtime by building resource names and looking them up with
 * Resources.getIdentifier. The public device-icon helpers all call the private getDeviceIconResId,
 * which appends a color suffix chosen by DeviceIconState and falls back to the default home icon
 * in the same variant. Group icons fall back to the gray default device icon instead. Themed
 * lookups send solar-alt and battery icons to fixed drawables, and a Wi-Fi level maps to one of
 * four signal bars.
 */
package com.brasarix.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object DrawableUtil {
    /**
     * Each prefix is put in front of the icon path in getIconResIdFromGroup.
     */
    enum class IconGrouping(val prefix: String) {
        Settings("@drawable/icons_settings_"),
        Navigation("@drawable/icons_navigation_"),
        Other("@drawable/icons_other_"),
        BreakerEvents("@drawable/icon_breaker_event_")
    }

    enum class DeviceIconState {
        Discovered, Undiscovered, White
    }

    /**
     * Spaces and hyphens in the icon are turned into underscores before the lookup, so "solar alt"
     * becomes "solar_alt".
     */
    fun getIconResId(context: Context?, icon: String?, discovered: Boolean) =
        getDeviceIconResId(
            context = context,
            iconName = icon?.run { getSafeIcon(this) },
            iconState = if (discovered) DeviceIconState.Discovered else DeviceIconState.Undiscovered
        )

    /**
     * Unlike getIconResId, this passes the name through unchanged.
     */
    fun getDeviceIconResId(context: Context?, iconName: String?, discovered: Boolean) =
        getDeviceIconResId(
            context = context,
            iconName = iconName,
            iconState = if (discovered) DeviceIconState.Discovered else DeviceIconState.Undiscovered
        )

    fun getDeviceIconResIdColor(context: Context?, iconName: String?) =
        getDeviceIconResId(
            context = context,
            iconName = iconName,
            iconState = DeviceIconState.Discovered
        )

    fun getDeviceIconResIdGray(context: Context?, iconName: String?) =
        getDeviceIconResId(
            context = context,
            iconName = iconName,
            iconState = DeviceIconState.Undiscovered
        )

    fun getDeviceIconResIdWhite(context: Context?, iconName: String?) =
        getDeviceIconResId(
            context = context,
            iconName = iconName,
            iconState = DeviceIconState.White
        )

    @DrawableRes
    private fun getDeviceIconResId(
        context: Context?,
        iconName: String? = DeviceIcon.Default.icon,
        iconState: DeviceIconState
    ): Int {
        // For example, "socket" with Undiscovered gives "@drawable/device_icons_socket_gray".
        val colorSuffix = when (iconState) {
            DeviceIconState.Discovered -> "_color"
            DeviceIconState.Undiscovered -> "_gray"
            DeviceIconState.White -> "_white"
        }

        val resName = "@drawable/device_icons_${iconName}${colorSuffix}"
        // The id is null when context is null, and 0 when no drawable has that name.
        val id = context?.resources?.getIdentifier(resName, "drawable", context.packageName)
        // A null context yields a null id, not 0, so it skips the fallback and returns -1. When id
        // is 0, the lookup ran, so context is non-null in the fallback branch.
        return if (id == 0) {
            // Fall back to the default device icon in the same color variant
            val defaultName = "@drawable/device_icons_${DeviceIcon.Default.icon}$colorSuffix"
            context!!.resources.getIdentifier(defaultName, "drawable", context.packageName)
        } else {
            id ?: -1
        }
    }

    fun getIconResFromGroup(context: Context?, iconGroup: IconGrouping, icon: String?): Int =
        getIconResIdFromGroup(
            context = context,
            iconGroup = iconGroup,
            iconPath = icon?.run { getSafeIcon(this) }
        )

    @DrawableRes
    fun getIconResIdFromGroup(
        context: Context?,
        iconGroup: IconGrouping,
        iconPath: String?
    ): Int {
        // The type argument is null because the "@drawable/" part of the prefix already names the
        // type; for example, Settings with "wifi" gives "@drawable/icons_settings_wifi".
        val resName = "${iconGroup.prefix}${iconPath}"
        val id = context?.resources?.getIdentifier(resName, null, context.packageName)
        return if (id == 0) {
            // Every group falls back to the gray default device icon, not to an icon from its own
            // group.
            val defaultName = "@drawable/device_icons_${DeviceIcon.Default.icon}_gray"
            context!!.resources.getIdentifier(defaultName, null, context.packageName)
        } else {
            id ?: -1
        }
    }

    fun getSolarDrawable(context: Context?): Drawable? {
        return if (context == null) null
        else ContextCompat.getDrawable(context, R.drawable.solar_icons_solar)
    }

    fun getBatteryThemeDrawable(context: Context?, wiserMode: Boolean): Drawable? {
        return if (context == null) null
        else ContextCompat.getDrawable(context, getBatteryThemeDrawableRes(wiserMode))
    }

    fun getBatteryThemeDrawableRes(wiserMode: Boolean): Int {
        // When wiserMode is true, the "se" theme drawable is chosen; otherwise the "sense" one is
        // used.
        return if (wiserMode) R.drawable.icons_battery_theme_se else R.drawable.icons_battery_theme_sense
    }

    fun getDeviceThemeDrawable(
        context: Context?,
        icon: String?,
        discovered: Boolean,
        wiserMode: Boolean
    ): Drawable? {
        // After this check, icon is smart-cast to a non-empty String.
        return if (context == null || icon.isNullOrEmpty()) null else {
            with(DeviceIcon.Companion) {
                when {
                    // Solar-alt and battery icons ignore discovered and use fixed drawables
                    // instead of the color-suffixed lookup.
                    icon.isSolarAlt() -> getSolarDrawable(context)
                    icon.isBattery() -> getBatteryThemeDrawable(context, wiserMode)
                    else -> ContextCompat.getDrawable(
                        context,
                        getDeviceIconResId(context, icon, discovered)
                    )
                }
            }
        }
    }

    /**
     * For example, "always-on tv" becomes "always_on_tv".
     */
    private fun getSafeIcon(safeIcon: String) = safeIcon.replace("[ -]".toRegex(), "_")

    /**
     * Levels 0, negative and above 100 give null; 24 maps to one bar and 25 to two.
     */
    fun getWifiLevelDrawable(wifiLevel: Int) =
        when (wifiLevel) {
            in 1..24 -> R.drawable.ic_signal_wifi_1_bar
            in 25..49 -> R.drawable.ic_signal_wifi_2_bar
            in 50..74 -> R.drawable.ic_signal_wifi_3_bar
            in 75..100 -> R.drawable.ic_signal_wifi_4_bar
            else -> null
        }
}
