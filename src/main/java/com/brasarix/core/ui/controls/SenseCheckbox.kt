/*
 * A three-state checkbox drawn as a single image inside a frame layout, with the image inflated
 * through data binding. The starting mode comes from an XML attribute. Each click then flips
 * between Unchecked and Checked and reports the result to checkedListener. setChecked changes the
 * state from code without notifying anyone. updateMode is the one place that stores the mode and
 * swaps the drawable, so the image and currentMode change together.
 */
package com.brasarix.core.ui.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brasarix.core.R
import com.brasarix.core.databinding.LayoutSenseCheckboxBinding

class SenseCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseCheckbox
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    enum class Mode {
        Unchecked, PreChecked, Checked
    }

    /**
     * Invoked only from onClick, with true when the new mode is Checked and false otherwise.
     */
    var checkedListener: ((checked: Boolean) -> Unit)? = null

    /**
     * All three drawables are resolved once, at construction, from the view's context.
     */
    private val drawableChecked: Drawable? = ContextCompat.getDrawable(context, R.drawable.input_control_checkbox_selected)
    private val drawableUnchecked: Drawable? = ContextCompat.getDrawable(context, R.drawable.input_control_checkbox_unselected)
    private val drawablePreChecked: Drawable? = ContextCompat.getDrawable(context, R.drawable.input_control_checkbox_filled)

    var currentMode: Mode = Mode.Unchecked
    var mBinding: LayoutSenseCheckboxBinding? = null

    init {
        mBinding = DataBindingUtil.inflate(
            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_sense_checkbox,
            this,
            true
        )

        // When built in code without attributes, the view gets full-width, wrap-content params.
        // Views inflated from XML get their params from the parent instead.
        if (attrs == null) {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        val attributes = this.context.obtainStyledAttributes(attrs, R.styleable.SenseCheckbox)
        // The attribute is read as a Mode ordinal: 0 is Unchecked, 1 is PreChecked and 2 is
        // Checked.
        val mode = attributes.getInt(R.styleable.SenseCheckbox_checkbox_mode, Mode.Unchecked.ordinal)
        updateMode(Mode.values()[mode])
        attributes.recycle()

        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // PreChecked and Checked both turn into Unchecked, so a pre-checked box clicked once ends
        // up unchecked and reports false.
        val newMode = if (currentMode == Mode.Unchecked) {
            Mode.Checked
        } else {
            Mode.Unchecked
        }
        updateMode(newMode)

        checkedListener?.invoke(newMode == Mode.Checked)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled box is drawn at half opacity.
        alpha = if (enabled) {
            1.0f
        } else {
            0.5f
        }
    }

    private fun updateMode(mode: Mode) {
        currentMode = mode
        mBinding?.let {
            when (mode) {
                Mode.Checked -> it.checkbox.setImageDrawable(drawableChecked)
                Mode.PreChecked -> it.checkbox.setImageDrawable(drawablePreChecked)
                Mode.Unchecked -> it.checkbox.setImageDrawable(drawableUnchecked)
            }
        }
    }

    fun setChecked(isChecked: Boolean) = updateMode(if (isChecked) { Mode.Checked } else { Mode.Unchecked })
    /**
     * PreChecked also counts as checked here.
     */
    fun isChecked() = currentMode != Mode.Unchecked
}
