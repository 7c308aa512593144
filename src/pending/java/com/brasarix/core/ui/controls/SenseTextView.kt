/*
 * A text view that switches to a dark-mode color when the view's attributes or a text appearance
 * style define darkModeTextColor and ThemeManager reports dark mode. The color is checked at
 * construction and again after each setTextAppearance call. That way, a style applied later gets
 * its dark color after the superclass has set the normal one. The view also adds default line
 * spacing and offers an enabled setter that can dim it.
 */
package com.brasarix.core.ui.controls

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.brasarix.core.R
import com.brasarix.core.extensions.dpToPx
import com.brasarix.core.ui.themes.ThemeManager

class SenseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseTextView
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SenseTextView)

        updateTextColor(a)

        a.recycle()

        // Only the multiplier is tested, so a layout that sets only lineSpacingExtra gets that
        // extra replaced by 4 dp.
        if (lineSpacingMultiplier == 1.0f) {
            setLineSpacing(4.dpToPx(), 1.0f)
        }
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)

        val a = context?.obtainStyledAttributes(resId, intArrayOf(R.attr.darkModeTextColor))

        updateTextColor(a)

        a?.recycle()
    }

    override fun setTextAppearance(context: Context?, resId: Int) {
        super.setTextAppearance(context, resId)

        val a = context?.obtainStyledAttributes(resId, intArrayOf(R.attr.darkModeTextColor))

        updateTextColor(a)

        a?.recycle()
    }

    fun updateTextAppearance(resId: Int) {
        // The single-argument overload exists only from API 23. Both overrides run the same dark
        // color update.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            setTextAppearance(context, resId)
        } else {
            setTextAppearance(resId)
        }
    }

    private fun updateTextColor(a: TypedArray?) {
        // If either check fails, the color just set by the superclass or the layout stays. The 0
        // default is never used because hasValue is checked first.
        if (a?.hasValue(R.styleable.SenseTextView_darkModeTextColor) == true && ThemeManager.useDarkMode()) {
            setTextColor(a.getColor(R.styleable.SenseTextView_darkModeTextColor, 0))
        }
    }

    fun setEnabled(enabled: Boolean, setAlpha: Boolean) {
        isEnabled = enabled
        if (setAlpha) {
            // For example, disabling with setAlpha true gives alpha 0.5. With setAlpha false,
            // alpha is left as it was.
            alpha = if (enabled) 1.0f else 0.5f
        }
    }
}
