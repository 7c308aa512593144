/*
 * A custom radio control that inflates its own layout and shows a filled image when selected and
 * none when not. The two setters do nothing if the state is already the requested one. Otherwise
 * they either snap the image straight to its final look or animate its scale while showing an
 * intermediate image. Clicking never changes the selection itself; it only reports the current
 * isSelected to selectedListener, so the caller decides and then calls a setter.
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
import com.brasarix.core.databinding.LayoutSenseRadioButtonBinding

class SenseRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseRadioButton
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Receives the selection state as it was at click time, not a toggled value.
     */
    var selectedListener: ((Boolean) -> Unit)? = null

    private val drawableSelected: Drawable? = ContextCompat.getDrawable(context, R.drawable.input_control_radio_selected)
    private val drawablePreselected: Drawable? = ContextCompat.getDrawable(context, R.drawable.input_control_radio_preselected)
    /**
     * Declared before the init block, so it is already inflated and attached as a child, since
     * attachToRoot is true, when init reads binding.
     */
    private val binding: LayoutSenseRadioButtonBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_sense_radio_button,
            this,
            true
        )

    init {
        // Set the background for the container
        val container = binding.container
        container.background = ContextCompat.getDrawable(context, R.drawable.input_control_radio_unselected)

        // Created from code without attributes: fill the width and wrap the height
        if (attrs == null) {
            // Views built from XML get their layout params from the parent instead.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        setOnClickListener(this)
        // Applies the starting unselected look, since a new View's isSelected is false.
        updateWithoutAnim()
    }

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

    override fun onClick(v: View?) {
        selectedListener?.invoke(isSelected)
    }

    private fun updateWithoutAnim() {
        // Stops any running scale animation so that its end action cannot later overwrite the
        // image set here.
        binding.radioButton.animate().cancel()
        binding.radioButton.scaleX = 1f
        binding.radioButton.scaleY = 1f
        binding.radioButton.setImageDrawable(if (isSelected) drawableSelected else null)
    }

    private fun updateWithAnim() {
        // Set the transition according to the current  selection state
        val (endDrawable, scaleStart, scaleEnd) = if (isSelected) {
            Triple(drawableSelected, 0f, 1f)
        } else {
            Triple(null, 1f, 0f)
        }

        val radioButton = binding.radioButton
        radioButton.scaleX = scaleStart
        radioButton.scaleY = scaleStart

        // When selecting, the image grows from scale 0 to 1 over 300 ms while showing the
        // preselected drawable, and ends on the selected drawable. When deselecting, it shrinks
        // from 1 to 0 and ends with no image.
        radioButton.animate().scaleX(scaleEnd).scaleY(scaleEnd)
            .setDuration(300L)
            .withStartAction {
                radioButton.scaleX = scaleStart
                radioButton.scaleY = scaleStart
                radioButton.setImageDrawable(drawablePreselected)
            }
            .withEndAction {
                radioButton.setImageDrawable(endDrawable)
            }
    }
}
