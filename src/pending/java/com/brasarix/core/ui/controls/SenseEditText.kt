/*
 * An AppCompatEditText with fixed styling: a bold typeface, a background selector and no start
 * padding. An optional Default mode also applies a 20sp size and the theme's text colors. Manual
 * mode leaves size and colors to the XML. showKeyboard and setAfterTextChangedListener are helpers
 * for callers. setEnabled swaps between a transparent, grey-text look and the selector with the
 * theme's text color.
 */
package com.brasarix.core.ui.controls

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.brasarix.core.R
import com.brasarix.core.ui.themes.ThemeManager
import com.brasarix.core.ui.util.TypefaceCache

class SenseEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    enum class Mode {
        Default, Manual
    }

    /**
     * Does nothing when context is null. Showing leaves an already visible keyboard showing.
     */
    fun showKeyboard(context: Context?, isShowKeyboard: Boolean) {
        if (context != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            if (isShowKeyboard) {
                requestFocus()
                // Posted: showSoftInput fails until the window has focus and serves this view.
                postDelayed({ imm.showSoftInput(this, InputMethodManager.SHOW_FORCED) }, 100)
            } else {
                // Uses this view's window token, so the keyboard can be hidden whether or not this
                // view holds focus.
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    /**
     * Each call adds one more watcher, and none is ever removed, so repeated calls stack
     * listeners.
     */
    fun setAfterTextChangedListener(listener: (editable: Editable) -> Unit) =
        this.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                listener.invoke(editable)
            }
        })

    /**
     * A no-op base class, so subclasses override only the callback they need.
     */
    open class DefaultTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            // While disabled, the background is cleared to transparent and the text turns grey.
            // Enabling restores a fresh selector drawable and the theme's text color.
            setBackgroundColor(0)//transparent
            setTextColor(ContextCompat.getColor(context, R.color.warm_grey_two_70))
        } else {
            background = ContextCompat.getDrawable(context, R.drawable.sense_edit_text_bg_selector)
            setTextColor(ThemeManager.textPrimary())
        }
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SenseEditText)
        // The attribute is read as a Mode ordinal: 0 is Default and 1 is Manual.
        val mode = attributes.getInt(R.styleable.SenseEditText_editTextMode, Mode.Default.ordinal)

        when (Mode.values()[mode]) {
            Mode.Default -> {
                // The Kotlin textSize setter calls setTextSize(float), which treats the value as
                // sp.
                textSize = 20f
                setTextColor(ThemeManager.textPrimary())
                setHintTextColor(ContextCompat.getColor(context, R.color.warm_grey_two_70))
            }
            else -> {}
        }

        typeface = TypefaceCache.getTypeface(context, R.font.circular_std_bold)
        // Runs after the superclass constructor, so it replaces any background given in XML.
        background = ContextCompat.getDrawable(getContext(), R.drawable.sense_edit_text_bg_selector)

        // Comes after the background is set, because setting a background can apply the drawable's
        // padding. The left padding is zeroed, and the other sides keep whatever the background
        // left.
        this.setPadding(0, paddingTop, paddingRight, paddingBottom)
        attributes.recycle()
    }
}
