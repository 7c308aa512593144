/*
 * Styles an EditText from the injected Theme colours and an editTextMode XML attribute, and adds
 * keyboard and text-change helpers. The init block applies mode-based text size and colours, the
 * bold typeface, the selector background and zero left padding, then reapplies a disabled state.
 * setEnabled switches between the selector look and a flat disabled look, but only once theme is
 * injected.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.brasarix.fonts.TypefaceCache
import com.brasarix.theme.R
import com.brasarix.theme.legacy.Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SenseEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_SenseEditText(context, attrs) {

    @Inject
    lateinit var theme: Theme

    enum class Mode {
        Default,
        Manual
    }

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.SenseEditText)
        // The attribute indexes Mode values, with 0 for Default and 1 for Manual; Manual leaves
        // size and colours as they are, and an out-of-range value throws.
        when (Mode.values()[styledAttrs.getInt(R.styleable.SenseEditText_editTextMode, 0)]) {
            Mode.Default -> {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setTextColor(theme.textPrimary())
                setHintTextColor(theme.secondaryText())
            }
            Mode.Manual -> {
            }
        }

        typeface =
            TypefaceCache.getTypeface(
                context,
                com.brasarix.fonts.R.font.circular_std_bold
            )

        background = ContextCompat.getDrawable(context, R.drawable.sense_edit_text_bg_selector)
        // Only the left padding is cleared; top, right and bottom keep their current values.
        setPadding(0, paddingTop, paddingRight, paddingBottom)
        // The disabled look was skipped while the constructor ran, because theme was not yet
        // injected, so it is applied here.
        if (!isEnabled) setEnabled(false)
        styledAttrs.recycle()
    }

    fun showKeyboard(context: Context?, isShowKeyboard: Boolean) {
        // A null context makes the call do nothing, whether showing or hiding.
        if (context != null) {
            val inputMethodManager: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (isShowKeyboard) {
                requestFocus()
                // The keyboard is shown through a 100 ms delayed post after focus is requested,
                // not at once.
                postDelayed({
                    inputMethodManager.showSoftInput(this, 1)
                }, 100)
            } else {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    /**
     * Each call adds a further watcher, and earlier listeners keep being called too.
     */
    fun setAfterTextChangedListener(listener: (Editable) -> kotlin.Unit) {
        addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                listener.invoke(editable)
            }
        })
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Called by the TextView constructor before theme is injected; init applies the state later.
        if (!::theme.isInitialized) return
        if (!enabled) {
            // Colour 0 replaces the selector drawable with a transparent background; enabling
            // again restores the drawable.
            setBackgroundColor(0)
            setTextColor(theme.disabledText())
        } else {
            background = ContextCompat.getDrawable(context, R.drawable.sense_edit_text_bg_selector)
            setTextColor(theme.textPrimary())
        }
    }

    /**
     * Empty implementations let subclasses override only the callbacks they need, as
     * setAfterTextChangedListener does.
     */
    open class DefaultTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }
}
