/*
 * A TextInputLayout that forces a cached bold font and the Header_4 hint appearance.
 */
package com.brasarix.core.ui.controls

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout
import com.brasarix.core.R
import com.brasarix.core.ui.util.TypefaceCache

class SenseTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseTextInputLayout
) : TextInputLayout(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SenseTextInputLayout, defStyleAttr, 0)

        // Set in init, after the superclass constructor has applied the XML attributes, so these
        // two values replace whatever the layout gave.
        typeface = TypefaceCache.getTypeface(context, R.font.circular_std_bold)
        setHintTextAppearance(R.style.Header_4)

        a.recycle()
    }
}
