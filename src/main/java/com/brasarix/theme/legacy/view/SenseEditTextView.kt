/*
 * Wraps an inflated layout into one view: a text field, its floating-hint container and a clear
 * icon, configured from three styled attributes. The init block inflates the layout, finds the
 * children, applies the attributes through the same public setters, then wires the listeners.
 * Focus changes and text changes both set the clear icon's visibility, and only while the view is
 * enabled. Both are also forwarded to the optional OnFocusListener and OnTextUpdateListener, which
 * can be set or replaced at any time.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import com.brasarix.theme.R

/**
 * Implementation of SenseEditTextView
 * @attr - editTextFloatingHint
 * @attr - editTextInputType
 * @attr - editTextMaxLength
 */
class SenseEditTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseEditTextView,
) : SenseSaveStateFrameLayout(context, attrs, defStyleAttr) {
    val editText: SenseEditText
    val editTextFloatingHint: SenseTextInputLayout

    var onFocusListener: OnFocusListener? = null
    var onTextUpdateListener: OnTextUpdateListener? = null

    /**
     * Passes the enabled state down to the inner field so the wrapper and the input always match.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    /**
     * Reports the inner field's focus rather than the container's, because the field is what takes
     * input focus.
     */
    override fun isFocused(): Boolean = editText.isFocused

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun getText(): String {
        return editText.text.toString()
    }

    fun setFloatingHint(hint: CharSequence?) {
        editTextFloatingHint.hint = hint
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    /**
     * Pass -1 to ignore the maxLength restriction
     */
    fun setMaxLength(maxLength: Int) {
        // A value of -1 returns early and keeps whatever filters are already set. Any other value
        // replaces the whole filter array with a single length filter, dropping any earlier
        // filters.
        if (maxLength == -1) return
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setHint(hint: CharSequence?) {
        editText.hint = hint
    }

    /**
     * Wraps the lambda in an OnTextUpdateListener and replaces any listener set before.
     */
    fun setTextUpdateListener(onUpdate: (String) -> Unit) {
        onTextUpdateListener = object : OnTextUpdateListener {
            override fun onTextUpdated(text: String) {
                onUpdate(text)
            }
        }
    }

    interface OnFocusListener {
        /**
         * * Available events
         * - hasFocus
         *
         * @param hasFocus true or false depends on input focus event.
         */
        fun hasFocus(hasFocus: Boolean)
    }

    interface OnTextUpdateListener {
        /**
         * * Available events
         * - onTextUpdated
         *
         * @param text text which has been updated and present in the input.
         */
        fun onTextUpdated(text: String)
    }

    init {
        // Inflation must come first, because the requireViewById lookups below find the children
        // it adds.
        inflate(context, R.layout.layout_sense_edit_text_view, this)
        val clearImage = requireViewById<ImageView>(R.id.clear)
        editText = requireViewById(R.id.edit_text)
        editTextFloatingHint = requireViewById(R.id.edit_text_floating_hint)
        val array = context.obtainStyledAttributes(attrs, R.styleable.SenseEditTextView)
        setFloatingHint(array.getText(R.styleable.SenseEditTextView_editTextFloatingHint))
        // Without the attribute, input defaults to plain text with suggestions turned off. Max
        // length defaults to -1, which setMaxLength ignores.
        setInputType(
            array.getInt(
                R.styleable.SenseEditTextView_editTextInputType,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            )
        )
        setMaxLength(array.getInt(R.styleable.SenseEditTextView_editTextMaxLength, -1))
        array.recycle()

        clearImage.setOnClickListener {
            // Clearing fires afterTextChanged below, which hides the icon and reports an empty
            // string to the listener.
            editText.setText("")
        }
        editText.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (isEnabled) {
                // The icon shows only while the field is focused and holds text, and losing focus
                // always hides it. While disabled, the visibility is left as it was.
                clearImage.visibility = if (hasFocus) if ((view as EditText).text.isNotEmpty()) VISIBLE else INVISIBLE else INVISIBLE
            }
            onFocusListener?.hasFocus(hasFocus)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (editText.hasFocus() && isEnabled) clearImage.visibility =
                    if (s.isNullOrEmpty()) INVISIBLE else VISIBLE
                // Called on every change, including programmatic setText calls and the clear icon.
                onTextUpdateListener?.onTextUpdated(s.toString())
            }
        })
    }
}
