/*
 * A framed radio control that shows the selected drawable in its inner image when selected and
 * nothing when not, over an unselected background set once at construction. Selection changes only
 * through setSelect or setSelectWithAnim, and both ignore a value equal to the current one. A tap
 * does not change the selection itself. It reports the current state to selectedListener and
 * leaves the caller to decide and call back.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.brasarix.theme.R
import com.brasarix.theme.databinding.LayoutSenseRadioButtonBinding

class SenseRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.SenseRadioButton
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Both drawables are loaded once per instance and reused on every update.
     */
    private val drawableSelected =
        ContextCompat.getDrawable(context, com.brasarix.drawables.R.drawable.input_control_radio_selected)
    private val drawablePreselected =
        ContextCompat.getDrawable(context, com.brasarix.drawables.R.drawable.input_control_radio_preselected)
    private val binding = LayoutSenseRadioButtonBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    init {
        binding.container.background =
            ContextCompat.getDrawable(context, com.brasarix.drawables.R.drawable.input_control_radio_unselected)
        // Only a view built from code without attributes gets match-width, wrap-height params
        // here; an inflated view keeps those from its XML.
        if (attrs == null) {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        setOnClickListener(this)
        // isSelected starts false, so this first update clears the image.
        updateWithoutAnim()
    }

    var selectedListener: ((selected: Boolean) -> Unit)? = null

    fun setSelect(selected: Boolean) {
        if (isSelected != selected) {
            isSelected = selected
            updateWithoutAnim()
        }
    }

    fun setSelectWithAnim(selected: Boolean) {
        if (isSelected != selected) {
            isSelected = selected
            updateWithAnim()
        }
    }

    /**
     * Passes the state before any change; an unselected button reports false, and the listener
     * must call a setter to change it.
     */
    override fun onClick(v: View?) {
        selectedListener?.invoke(isSelected)
    }

    private fun updateWithoutAnim() {
        binding.radioButton.setImageDrawable(if (isSelected) drawableSelected else null)
    }

    /**
     * Selecting scales the image from 0 to 1 and deselecting from 1 to 0, over 300 ms. The
     * preselected drawable shows while it runs, and the final drawable (selected or none) is set
     * at the end.
     */
    private fun updateWithAnim() {
        var drawableBtn: Drawable?
        var from = 0f
        var to = 1f
        if (isSelected) {
            drawableBtn = drawableSelected
        } else {
            drawableBtn = null
            from = 1f
            to = 0f
        }
        with(binding.radioButton) {
            // Scale is set here and again in the start action so the first frame begins at from.
            scaleX = from
            scaleY = from
            animate().scaleX(to).scaleY(to).setDuration(300).withStartAction {
                scaleX = from
                scaleY = from
                setImageDrawable(drawablePreselected)
            }.withEndAction {
                setImageDrawable(drawableBtn)
            }
        }
    }
}
