/*
 * A TextView that adds a fixed extra line spacing and, in dark mode, applies the darkModeTextColor
 * attribute. It does this from its XML attributes and again whenever a text appearance is applied.
 * updateTextColor is the single place that decides the color, and both setTextAppearance overloads
 * feed it the appearance style's attribute. setEnabled(enabled, setAlpha) pairs enabling with
 * dimming.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.brasarix.theme.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.utils.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SenseTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.SenseTextView
) : Hilt_SenseTextView(context, attrs, defStyleAttr) {

    @Inject lateinit var theme: Theme

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SenseTextView)
        updateTextColor(typedArray)
        typedArray.recycle()

        // Extra spacing is added only while the multiplier is still the default 1.0, so a view
        // that sets its own multiplier keeps it.
        if (lineSpacingMultiplier == 1.0f) {
            setLineSpacing(LINE_SPACING_DP.dpToPx(context).toFloat(), 1.0f)
        }
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        val typedArray = context?.obtainStyledAttributes(resId, intArrayOf(R.attr.darkModeTextColor))
        updateTextColor(typedArray)
        typedArray?.recycle()
    }

    override fun setTextAppearance(context: Context?, resId: Int) {
        super.setTextAppearance(context, resId)
        val typedArray = context?.obtainStyledAttributes(resId, intArrayOf(R.attr.darkModeTextColor))
        updateTextColor(typedArray)
        typedArray?.recycle()
    }

    fun updateTextAppearance(resId: Int) = setTextAppearance(resId)

    private fun updateTextColor(typedArray: TypedArray?) {
        // The current color stays as it is unless all three hold: an array was obtained, it has
        // the attribute, and dark mode is on.
        if (typedArray != null
            && typedArray.hasValue(R.styleable.SenseTextView_darkModeTextColor)
            && theme.isDarkMode
        ) {
            setTextColor(typedArray.getColor(R.styleable.SenseTextView_darkModeTextColor, 0))
        }
    }

    fun setEnabled(enabled: Boolean, setAlpha: Boolean) {
        setEnabled(enabled)
        if (setAlpha) {
            // A disabled view drops to half opacity. With setAlpha false, alpha is not touched.
            alpha = if (enabled) 1.0f else 0.5f
        }
    }

    companion object {
        private const val LINE_SPACING_DP = 4
    }
}
