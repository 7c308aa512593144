/*
 * A row of up to five text tabs, each with a select bar under it. Labels come from the five XML
 * attributes at construction or from later addOption calls. Giving a label shows the tab and wires
 * a click that first reports the option and then selects it. A null label hides the tab, and
 * spacers are shown only between visible tabs. Selecting recolours every tab's text from the
 * injected theme and fades each bar toward the theme colour or transparent; init ends by clearing
 * the selection, so theme must be set by then.
 */
package com.brasarix.androidclient.ui.controls

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brasarix.androidclient.databinding.LayoutSenseOptionSelectBinding
import com.brasarix.theme.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.view.SenseTextView
import com.brasarix.utils.setAsGone
import com.brasarix.utils.setAsVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class SenseOptionSelectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseOptionSelectLayout
) : Hilt_SenseOptionSelectLayout(context, attrs, defStyleAttr) {

    /**
     * Declaration order is the left-to-right order that updateSpacers walks.
     */
    enum class Option {
        Opt1, Opt2, Opt3, Opt4, Opt5
    }

    /**
     * The binding is inflated with attach set to true, so all tab, bar, container and spacer views
     * are children of this layout.
     */
    val binding = LayoutSenseOptionSelectBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )
    /**
     * Holds the options that currently have a label; because it is a set, adding the same option
     * again with new text does not change the spacer count.
     */
    private val visibleOptions = mutableSetOf<Option>()

    @Inject
    lateinit var theme: Theme

    /**
     * On click this is invoked before selectOption, so the bars have not yet started their colour
     * change when it runs.
     */
    var optionClickListener: ((Option) -> Unit)? = null

    init {
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SenseOptionSelectLayout)
        addOption(ta.getString(R.styleable.SenseOptionSelectLayout_option1), Option.Opt1)
        addOption(ta.getString(R.styleable.SenseOptionSelectLayout_option2), Option.Opt2)
        addOption(ta.getString(R.styleable.SenseOptionSelectLayout_option3), Option.Opt3)
        addOption(ta.getString(R.styleable.SenseOptionSelectLayout_option4), Option.Opt4)
        addOption(ta.getString(R.styleable.SenseOptionSelectLayout_option5), Option.Opt5)
        ta.recycle()

        // Paints all five tabs as unselected, including hidden ones, so each bar ends up
        // transparent.
        selectOption(null)
    }

    fun removeOption(option: Option) {
        addOption(null, option)
    }

    //set string to null to remove option
    fun addOption(value: String?, option: Option) {
        val optionTextView: SenseTextView
        val optionSelectBar: View
        val optionContainer: View
        when (option) {
            Option.Opt1 -> {
                optionTextView = binding.option1
                optionSelectBar = binding.option1SelectBar
                optionContainer = binding.option1Container
            }
            Option.Opt2 -> {
                optionTextView = binding.option2
                optionSelectBar = binding.option2SelectBar
                optionContainer = binding.option2Container
            }
            Option.Opt3 -> {
                optionTextView = binding.option3
                optionSelectBar = binding.option3SelectBar
                optionContainer = binding.option3Container
            }
            Option.Opt4 -> {
                optionTextView = binding.option4
                optionSelectBar = binding.option4SelectBar
                optionContainer = binding.option4Container
            }
            Option.Opt5 -> {
                optionTextView = binding.option5
                optionSelectBar = binding.option5SelectBar
                optionContainer = binding.option5Container
            }
        }
        // An empty string is handled the same as null and hides the option.
        if (value.isNullOrEmpty()) {
            optionTextView.setAsGone()
            optionSelectBar.setAsGone()
            optionContainer.setAsGone()
            // Clearing the click listener keeps a hidden container from reporting or selecting its
            // option.
            optionContainer.setOnClickListener(null)
            visibleOptions.remove(option)
        } else {
            optionTextView.text = value
            optionTextView.setAsVisible()
            optionSelectBar.setAsVisible()
            optionContainer.setAsVisible()
            optionContainer.setOnClickListener {
                optionClickListener?.invoke(option)
                selectOption(option)
            }
            visibleOptions.add(option)
        }
        // Spacers are recomputed after every add or remove, because the last visible option may
        // have changed.
        updateSpacers()
    }

    private fun updateSpacers() {
        // Every visible option except the last visible one gets its following spacer. With Opt1,
        // Opt3 and Opt4 visible, this starts at 2: spacer1 is shown (1 left), spacer2 is hidden,
        // spacer3 is shown (0 left), and spacer4 is hidden.
        var remainingVisibleOptions = visibleOptions.size - 1
        Option.values().forEach { option ->
            val nextSpacer = getNextSpacerAfterOption(option)
            if (visibleOptions.contains(option) && remainingVisibleOptions > 0) {
                nextSpacer?.setAsVisible()
                remainingVisibleOptions--
            } else {
                nextSpacer?.setAsGone()
            }
        }
    }

    /**
     * Select an option. Null to clear selection.
     * Return true if the tab was selected
     */
    fun selectOption(opt: Option?): Boolean {
        // A hidden option is refused: the method returns false and leaves the current selection
        // untouched.
        if (opt != null && !isOptionEnabled(opt)) {
            return false
        }
        selectTab(opt == Option.Opt1, binding.option1, binding.option1SelectBar)
        selectTab(opt == Option.Opt2, binding.option2, binding.option2SelectBar)
        selectTab(opt == Option.Opt3, binding.option3, binding.option3SelectBar)
        selectTab(opt == Option.Opt4, binding.option4, binding.option4SelectBar)
        selectTab(opt == Option.Opt5, binding.option5, binding.option5SelectBar)
        return true
    }

    private fun isOptionEnabled(opt: Option): Boolean {
        val tab = when (opt) {
            Option.Opt1 -> binding.option1
            Option.Opt2 -> binding.option2
            Option.Opt3 -> binding.option3
            Option.Opt4 -> binding.option4
            Option.Opt5 -> binding.option5
        }
        // Only the text view's visibility is checked; any state other than VISIBLE counts as
        // disabled.
        return tab.visibility == VISIBLE
    }

    /**
     * This only has an effect when the container's layout params are ConstraintLayout params;
     * otherwise nothing changes. Assigning the params back makes the view lay itself out again.
     */
    fun setMaxWidthOfOptions(maxWidth: Int) {
        (binding.optionsContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            matchConstraintMaxWidth = maxWidth
            binding.optionsContainer.layoutParams = this
        }
    }

    private fun selectTab(select: Boolean, textView: SenseTextView, selectBar: View) {
        textView.setTextColor(
            if (select) {
                theme.textPrimary()
            } else {
                theme.disabledText()
            }
        )
        // With no background yet, the colour is set directly. After that, setBackgroundColor
        // leaves a colour background in place, so later calls take the animated path.
        val drawable = selectBar.background
        if (drawable != null) {
            // The current background must be a ColorDrawable for this cast. The bar animates from
            // its present colour to the theme colour, or to 0, which is fully transparent.
            val animation = if (select) {
                ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    (drawable as ColorDrawable).color,
                    ThemeManager.themeColor()
                )
            } else ValueAnimator.ofObject(
                ArgbEvaluator(),
                (drawable as ColorDrawable).color,
                0
            )
            // Each animation frame writes the interpolated ARGB int back as the bar's background
            // colour.
            animation.addUpdateListener { animator ->
                selectBar.setBackgroundColor((animator.animatedValue) as Int)
            }
            animation.start()
        } else {
            selectBar.setBackgroundColor(if (select) ThemeManager.themeColor() else 0)
        }
    }

    /**
     * Gives the spacer that follows each option in the row; Opt5 is last, so it has none.
     */
    private fun getNextSpacerAfterOption(option: Option) = when (option) {
        Option.Opt1 -> binding.spacer1
        Option.Opt2 -> binding.spacer2
        Option.Opt3 -> binding.spacer3
        Option.Opt4 -> binding.spacer4
        Option.Opt5 -> null
    }

}
