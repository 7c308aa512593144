package com.brasarix.fonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * This cache stores loaded Typefaces so they can be recalled quickly instead of repeatedly loaded
 */
object TypefaceCache {
    private val typefaceMap = HashMap<Int, Typeface>()
    private val sync = Object()

    /**
     * Gets the default font of the app
     */
    fun getDefault(context: Context): Typeface? =
        getTypeface(context, R.font.circular_std_book)

    /**
     * Loads the font at the specified id and caches it for subsequent calls
     */
    fun getTypeface(context: Context, @FontRes fontRes: Int): Typeface? {
        // Lookup and insert share one lock, so concurrent callers cannot both load the same font
        // and race on the map.
        synchronized(sync) {
            var typeface: Typeface? = typefaceMap[fontRes]
            if (typeface == null) {
                typeface = ResourcesCompat.getFont(context, fontRes)

                // Null results are not stored, so a font that fails to load is retried on every
                // call.
                typeface?.let {
                    typefaceMap[fontRes] = it
                }
            }
            return typeface
        }
    }
}
