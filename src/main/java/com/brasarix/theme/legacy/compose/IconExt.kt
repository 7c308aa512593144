/*
 * Turns an icon name string into a Compose Painter by looking up its drawable id through
 * DrawableUtil, with fallbacks for unknown names and for tooling previews.
 */
package com.brasarix.theme.legacy.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.brasarix.drawables.DeviceIcon
import com.brasarix.drawables.DrawableUtil
import com.brasarix.drawables.R

@Composable
fun String.getPainter(isIconRetina: Boolean = true): Painter {
    @DrawableRes val iconResId: Int
    val painter: Painter
    // In inspection mode the context-based lookup is skipped and a fixed home drawable is shown.
    if (!LocalInspectionMode.current) {
        val context = LocalContext.current
        iconResId = DrawableUtil.getIconResId(context, this, isIconRetina)

        // An id of -1 means the name matched no drawable. In that case the DeviceIcon.Default icon
        // is looked up instead, passing the same isIconRetina flag.
        painter = if (iconResId != -1) {
            painterResource(iconResId)
        } else {
            painterResource(
                id = DrawableUtil.getIconResId(
                    context = context,
                    icon = DeviceIcon.Default.icon,
                    discovered = isIconRetina
                )
            )
        }
    } else {
        painter = painterResource(id = R.drawable.device_icons_home_color)
    }
    return painter
}
