/*
 * Draws a checkbox image with three modes, unchecked, pre-checked and checked, starting from the
 * mode given by an XML attribute. Each mode change stores the mode and swaps the image, tinting
 * the checked and pre-checked images with the current theme colour. A click toggles between
 * checked and unchecked and then reports the new state to checkedListener; setChecked changes the
 * mode without reporting.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.brasarix.theme.R
import com.brasarix.theme.databinding.LayoutSenseCheckboxBinding
import com.brasarix.theme.legacy.ThemeManager

/**
 * By default, a SenseCheckbox will add layout params when constructed without attributes
 */
class SenseCheckbox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.SenseCheckbox
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Loaded once and never tinted, unlike the two getters below.
     */
    private val drawableUnchecked: Drawable? =
        ContextCompat.getDrawable(context, com.brasarix.drawables.R.drawable.input_control_checkbox_unselected)
    /**
     * Each read builds a new drawable tinted with the theme colour current at that moment.
     */
    private val drawableChecked: Drawable?
        get() {
            val drawable = ContextCompat.getDrawable(context, com.brasarix.drawables.R.drawable.input_control_checkbox_selected)
            drawable?.colorFilter = PorterDuffColorFilter(ThemeManager.themeColor(), PorterDuff.Mode.SRC_IN)
            return drawable
        }
    private val drawablePreChecked: Drawable?
        get() {
            val drawable = ContextCompat.getDrawable(context, com.brasarix.drawables.R.drawable.input_control_checkbox_filled)
            drawable?.colorFilter = PorterDuffColorFilter(ThemeManager.themeColor(), PorterDuff.Mode.SRC_IN)
            return drawable
        }
    var currentMode = Mode.Unchecked
    var mBinding: LayoutSenseCheckboxBinding? = null
    var checkedListener: ((checked: Boolean) -> Unit)? = null

    init {
        // Without attributes the view is being built in code, so it gets full-width, wrap-height
        // params.
        if (attrs == null) {
            layoutParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = LayoutSenseCheckboxBinding.inflate(inflater, this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.SenseCheckbox)
        // The attribute is an index into Mode: 0 (the default) is Unchecked, 1 PreChecked, 2
        // Checked; any other value throws.
        updateMode(Mode.values()[array.getInt(R.styleable.SenseCheckbox_checkbox_mode, 0)])
        array.recycle()
        // A later setOnClickListener call replaces this listener and the toggling with it.
        setOnClickListener(this)
    }

    /**
     * Only Unchecked moves to Checked; PreChecked and Checked both move to Unchecked, so a
     * pre-checked box reports false.
     */
    override fun onClick(v: View?) {
        updateMode(
            if (currentMode == Mode.Unchecked) {
                Mode.Checked
            } else {
                Mode.Unchecked
            }
        )
        checkedListener?.invoke(currentMode == Mode.Checked)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled view is shown at half opacity.
        alpha = if (enabled) 1f else 0.5f
    }

    private fun updateMode(newMode: Mode) {
        currentMode = newMode
        mBinding?.let {
            when (newMode) {
                Mode.Unchecked -> {
                    it.checkbox.setImageDrawable(drawableUnchecked)
                }
                Mode.PreChecked -> {
                    it.checkbox.setImageDrawable(drawablePreChecked)
                }
                Mode.Checked -> {
                    it.checkbox.setImageDrawable(drawableChecked)
                }
            }
        }
    }

    /**
     * Cannot produce PreChecked, and does not call checkedListener.
     */
    fun setChecked(isChecked: Boolean) {
        updateMode(if (isChecked) Mode.Checked else Mode.Unchecked)
    }

    /**
     * PreChecked counts as checked here, although a click from it unchecks the box.
     */
    fun isChecked(): Boolean {
        return currentMode != Mode.Unchecked
    }

    enum class Mode {
        Unchecked, PreChecked, Checked
    }

}
