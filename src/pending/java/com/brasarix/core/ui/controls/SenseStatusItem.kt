/*
 * A status row made of a text label, a loading indicator and a check icon, driven by a three-value
 * state. Each assignment to state updates the label's enabled look and the visibility of both
 * icons together. Inactive hides both icons, Active shows only the loader, and Done shows only the
 * check. The label text comes from the status_value attribute or from setStatusValue. The check
 * image is chosen once, at construction, from CoreSettings.wiserMode.
 */
package com.brasarix.core.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.brasarix.core.R
import com.brasarix.core.databinding.LayoutSenseStatusItemBinding
import com.brasarix.core.util.CoreSettings

class SenseStatusItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseStatusItem
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This initializer sets the backing field without running the setter, which is why init
     * assigns state again once binding exists.
     */
    var state = State.Inactive
        set(value) {
            field = value
            when (field) {
                State.Inactive -> {
                    binding.statusValue.setEnabled(false, true)
                    binding.loading.visibility = View.GONE
                    binding.check.visibility = View.GONE
                }
                State.Active -> {
                    binding.statusValue.setEnabled(true, true)
                    binding.loading.visibility = View.VISIBLE
                    binding.check.visibility = View.GONE
                }
                State.Done -> {
                    binding.statusValue.setEnabled(true, true)
                    binding.loading.visibility = View.GONE
                    binding.check.visibility = View.VISIBLE
                }
            }
        }

    private val binding: LayoutSenseStatusItemBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_sense_status_item,
            this as ViewGroup,
            true
        )

    init {
        // getString returns null when the attribute is absent, which leaves the label empty.
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.SenseStatusItem)
        setStatusValue(a.getString(R.styleable.SenseStatusItem_status_value))
        binding.check.setImageResource(
            if (CoreSettings.wiserMode) {
                R.drawable.icons_other_checkmark_green
            } else {
                R.drawable.icons_other_checkmark_red
            }
        )

        // Runs the setter so the views match Inactive; the earlier initializer did not touch them.
        state = State.Inactive

        // Recycled only after every value has been read from it.
        a.recycle()
    }

    fun setStatusValue(value: String?) {
        binding.statusValue.text = value
    }

    fun setStateActive() {
        state = State.Active
    }

    fun setStateInactive() {
        state = State.Inactive
    }

    fun setStateDone() {
        state = State.Done
    }

    enum class State {
        Inactive,
        Active,
        Done
    }
}
