/*
 * A row that shows a status text together with either a loading indicator or a checkmark, driven
 * by the three-value State. Assigning state is what updates the views, and the three setState
 * helpers only assign it. The checkmark drawable is picked from the current theme id once, during
 * construction, so a later theme switch does not change it.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brasarix.theme.R
import com.brasarix.theme.databinding.LayoutSenseStatusItemBinding
import com.brasarix.theme.legacy.ThemeManager

class SenseStatusItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.SenseStatusItem
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State {
        Inactive, Active, Done
    }

    /**
     * The initial value goes straight to the backing field without running the setter. This
     * matters because binding does not exist yet at that point; the setter first runs in init.
     */
    var state: State = State.Inactive
        set(value) {
            field = value
            // Inactive shows neither indicator, Active shows only loading, and Done shows only the
            // check.
            when (value) {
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

    private val binding = LayoutSenseStatusItemBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    init {
        // With no attributes, getString yields null and the status text is left empty.
        context.obtainStyledAttributes(attrs, R.styleable.SenseStatusItem).run {
            setStatusValue(getString(R.styleable.SenseStatusItem_status_value))
            val check = if (ThemeManager.currentThemeId == ThemeManager.ThemeId.SpruceGreen) {
                com.brasarix.drawables.R.drawable.icons_other_checkmark_green
            } else {
                com.brasarix.drawables.R.drawable.icons_other_checkmark_red
            }
            binding.check.setImageResource(check)
            // Runs the setter once so the views match Inactive from the start.
            state = State.Inactive
            recycle()
        }
    }

    fun setStatusValue(status: String?) {
        binding.statusValue.text = status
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
}
