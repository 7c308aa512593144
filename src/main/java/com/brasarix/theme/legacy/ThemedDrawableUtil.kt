/*
 * Loads a drawable resource and tints it with ThemeManager's current theme color.
 */
package com.brasarix.theme.legacy

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import kotlin.jvm.JvmStatic

object ThemedDrawableUtil {

    @JvmStatic
    fun getThemeDrawable(context: Context?, @DrawableRes res: Int): Drawable? {
        // A null context returns null without loading anything.
        if (context == null)
            return null

        // mutate() gives this drawable its own state, so the color filter does not change other
        // drawables from the same resource.
        val drawable = ContextCompat.getDrawable(context, res)?.mutate()
        // SRC_IN keeps the drawable's alpha shape but fills it with the theme color.
        drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ThemeManager.themeColor(),
            BlendModeCompat.SRC_IN
        )

        return drawable
    }
}
