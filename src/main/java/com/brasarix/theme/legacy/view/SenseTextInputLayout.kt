/*
 * A themed input layout that, on construction, sets the circular_std_bold typeface, the Header_4
 * hint appearance and a default hint color taken from the injected Theme's secondary text color.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.brasarix.fonts.TypefaceCache
import com.brasarix.theme.R
import com.brasarix.theme.legacy.Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SenseTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.SenseTextInputLayout
) : Hilt_SenseTextInputLayout(context, attrs, defStyleAttr) {

    /**
     * theme is read in init, so it must be injected by then; reading this lateinit earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var theme: Theme

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SenseTextInputLayout, defStyleAttr, 0)
        typeface = TypefaceCache.getTypeface(context, com.brasarix.fonts.R.font.circular_std_bold)
        setHintTextAppearance(R.style.Header_4)
        setDefaultHintTextColor(ColorStateList.valueOf(theme.secondaryText()))
        typedArray.recycle()
    }
}
