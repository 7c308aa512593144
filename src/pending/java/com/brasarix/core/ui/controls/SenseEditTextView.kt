/*
 * Bundles an inflated layout into one FrameLayout control: a SenseEditText, a SenseTextInputLayout
 * floating hint and a clear icon. The constructor reads styled attributes for hint, input type and
 * max length. It then wires a focus listener and a text watcher that show or hide the clear icon
 * and pass events on to the optional focus and text listeners. Public setters and getters act on
 * the inner edit text through safe calls.
 */
package com.brasarix.core.ui.controls

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.brasarix.core.R

class SenseEditTextView : FrameLayout {
    var editText: SenseEditText? = null
    var editTextFloatingHint: SenseTextInputLayout? = null

    var onFocusListener: OnFocusListener? = null
    var onTextUpdateListener: OnTextUpdateListener? = null

    constructor(context: Context) : this(context, null)

    /**
     * Supplies R.attr.SenseEditTextView as the default style attribute for XML inflation.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        R.attr.SenseEditTextView,
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr,
    ) {
        inflate(context, R.layout.layout_sense_edit_text_view, this)
        val clear = findViewById<ImageView>(R.id.clear)
        editText = findViewById(R.id.edit_text)
        editTextFloatingHint =
            findViewById(R.id.edit_text_floating_hint)
        // The TypedArray is read completely before the recycle call below, since it must not be
        // used after recycling.
        val array = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.SenseEditTextView,
        )
        setFloatingHint(
            array.getText(R.styleable.SenseEditTextView_editTextFloatingHint),
        )
        // If no input type is set, plain text with the no-suggestions flag is used.
        setInputType(
            array.getInt(
                R.styleable.SenseEditTextView_editTextInputType,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
            ),
        )
        // A default of -1 means the attribute is absent, and setMaxLength then leaves the edit
        // text's filters as they are.
        setMaxLength(
            array.getInt(
                R.styleable.SenseEditTextView_editTextMaxLength,
                -1,
            ),
        )

        array.recycle()

        clear.setOnClickListener {
            // Clearing the text fires the watcher below, which hides the icon and reports an empty
            // string to the text listener.
            editText?.setText("")
        }

        editText?.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // The icon only appears when the control is enabled, focused and non-empty. The
                // focus listener is still notified when the control is disabled.
                if (isEnabled) {
                    val text = view as EditText
                    clear.visibility = if (hasFocus && text.text.isNotEmpty()) VISIBLE else INVISIBLE
                }
                onFocusListener?.hasFocus(hasFocus)
            }
        }

        editText?.addTextChangedListener(object : SenseEditText.DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Uses the same rule as the focus handler, so the icon follows typing only while
                // the field has focus.
                if (editText?.hasFocus() == true && isEnabled) {
                    clear.visibility = if (s.isNotEmpty()) VISIBLE else INVISIBLE
                }
                onTextUpdateListener?.onTextUpdated(s.toString())
            }
        })
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText?.isEnabled = enabled
    }

    /**
     * Reports the inner edit text's focus rather than the frame's own.
     */
    override fun isFocused(): Boolean {
        return editText?.isFocused ?: false
    }

    fun setText(text: String?) {
        editText?.setText(text)
    }

    fun getText(): String {
        return editText?.text.toString()
    }

    fun setFloatingHint(hint: CharSequence?) {
        editTextFloatingHint?.hint = hint
    }

    fun setInputType(type: Int) {
        editText?.inputType = type
    }

    fun setMaxLength(length: Int) {
        // Any other value, for example 10, replaces all existing filters with a single
        // LengthFilter capping input at 10 characters.
        if (length == -1) return

        editText?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(length),
        )
    }

    fun setHint(hint: CharSequence?) {
        editText?.hint = hint
    }

    /**
     * Wraps the lambda in an OnTextUpdateListener, replacing any listener set before.
     */
    fun setTextUpdateListener(onUpdate: (String) -> Unit) {
        this.onTextUpdateListener = object : OnTextUpdateListener {
            override fun onTextUpdated(text: String) {
                onUpdate(text)
            }
        }
    }

    interface OnFocusListener {
        fun hasFocus(hasFocus: Boolean)
    }

    interface OnTextUpdateListener {
        fun onTextUpdated(text: String)
    }
}
