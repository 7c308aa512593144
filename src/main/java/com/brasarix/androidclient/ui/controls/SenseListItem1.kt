/*
 * A list row view that inflates its own layout into itself and shows an icon, a label, an info
 * text and an action control. Callers pick a Mode to hide parts of the row, set the texts and icon
 * through setters, and reach the action's selection state and listener through forwarding methods.
 */
package com.brasarix.androidclient.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.brasarix.androidclient.databinding.LayoutSenseListItem1Binding
import com.brasarix.theme.R
import com.brasarix.theme.legacy.ThemeManager

/**
 * defStyleAttr defaults to the theme's SenseListItem1Style attribute, so rows created in code
 * still pick up the themed style.
 */
class SenseListItem1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseListItem1Style
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    enum class Mode {
        Default,
        NoDisclosure,
        LabelInfo,
    }

    /**
     * Inflating with attachToRoot true adds the layout's views directly as children of this
     * ConstraintLayout, so the binding's views are laid out by this view.
     */
    private var binding: LayoutSenseListItem1Binding =
        LayoutSenseListItem1Binding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    init {
        // Only rows created in code, with no attributes, get these default params: full parent
        // width and height wrapping the content.
        if (attrs == null) {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }
        binding.info.setTextColor(ThemeManager.textPrimary())
    }

    fun selectRadioButton(isSelected: Boolean) {
        binding.action.setSelect(isSelected)
    }

    fun selectRadioButtonWithAnim(isSelected: Boolean) {
        binding.action.setSelectWithAnim(isSelected)
    }

    fun setSelectRadioButtonListener(listener: (Boolean) -> Unit) {
        binding.action.selectedListener = listener
    }

    /**
     * Modes only hide views and never make them visible again, so calling Default or null
     * afterwards leaves earlier hidden views hidden.
     */
    fun setMode(mode: Mode?) {
        when (mode) {
            Mode.NoDisclosure -> {
                binding.icon.isVisible = false
                binding.info.isVisible = false
            }
            Mode.LabelInfo -> {
                binding.icon.isVisible = false
                binding.action.isVisible = false
            }
            else -> {
                // NO-OP
            }
        }
    }

    fun setIcon(@DrawableRes res: Int) {
        binding.icon.setImageResource(res)
    }

    fun setLabel(label: String?) {
        binding.label.text = label
    }

    fun setInfo(info: String?) {
        binding.info.text = info
    }
}
