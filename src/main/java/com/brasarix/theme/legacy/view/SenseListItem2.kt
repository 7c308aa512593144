/*
 * Builds a themed list row by inflating a generated binding into this FrameLayout, then reading
 * styled attributes in init to set texts, icons, dividers, enabled state, label line limit and a
 * control mode. Most setters show or hide one child: a zero resource or empty text hides it, while
 * label and info text instead keep their current text. The listener setters make a tap anywhere on
 * the row click the chosen control, and setEnabled and setChecked push state to all three controls
 * at once. Any touch the row intercepts also hides the keyboard when the context is an Activity.
 */
package com.brasarix.theme.legacy.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.brasarix.theme.R
import com.brasarix.theme.databinding.LayoutSenseListItem2Binding
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.hideKeyboard

/**
 * List row with a label, sub labels, info text, icons and an optional
 * toggle, spinner, checkbox or radio button control.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
class SenseListItem2 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.SenseListItem2Style)
    : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_MAX_LINES_FOR_LABEL = 1
        /**
         * Sentinel that maxLinesForLabel turns into Int.MAX_VALUE, so the label has no line limit.
         */
        const val NO_MAX_LINES_FOR_LABEL = -1
    }


    /**
     * init picks a value by ordinal from the mode attribute, so this order must match the
     * attribute's integers; an index outside 0..4 throws.
     */
    enum class Mode {
        Default,
        Toggle,
        Spinner,
        CheckBox,
        Radiobutton
    }

    /**
     * Assigned first in init; every child accessor and setter reads through it, so nothing may use
     * them before inflation.
     */
    private var binding: LayoutSenseListItem2Binding
    val icon: ImageView get()=binding.icon

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as this view's child.
        this.binding = LayoutSenseListItem2Binding.inflate(inflater,this,true)
        binding.spinner.setPopupBackgroundDrawable(ColorDrawable(ThemeManager.currentTheme.containerBG()))
        // Built from code with no attributes, the row fills the parent's width and wraps its
        // content's height.
        if (attrs == null) {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val a = context.obtainStyledAttributes(attrs, R.styleable.SenseListItem2)

        // A missing attribute gives null, which setLabelText ignores, so the layout's own label
        // text stays.
        setLabelText(a.getText(R.styleable.SenseListItem2_labelText))
        ::subLabelText.set(a.getText(R.styleable.SenseListItem2_subLabelText))
        ::subLabel2Text.set(a.getText(R.styleable.SenseListItem2_subLabel2Text))
        setInfoText(a.getText(R.styleable.SenseListItem2_infoText))
        // A resource id of 0 means "not set" and hides the matching view; the same holds for the
        // info icon and action.
        setIcon(a.getResourceId(R.styleable.SenseListItem2_iconRes, 0))
        setInfoIcon(a.getResourceId(R.styleable.SenseListItem2_infoIcon, 0))
        setAction(a.getResourceId(R.styleable.SenseListItem2_actionRes, 0))
        // Goes through the overridden setEnabled, which also updates the checkbox, radio button
        // and toggle.
        isEnabled = a.getBoolean(R.styleable.SenseListItem2_enabled, true)
        showTopDivider(a.getBoolean(R.styleable.SenseListItem2_topDividerEnabled, false))
        showBottomDivider(a.getBoolean(R.styleable.SenseListItem2_bottomDividerEnabled, false))
        maxLinesForLabel(a.getInteger(R.styleable.SenseListItem2_maxLinesForLabel, DEFAULT_MAX_LINES_FOR_LABEL))

        setCustomBackground(ThemeManager.containerBG())
        // Tints the spinner background with the primary text color, drawn over the drawable's own
        // pixels.
        binding.spinner.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ThemeManager.textPrimary(), BlendModeCompat.SRC_ATOP)
        val modeIndex = a.getInt(R.styleable.SenseListItem2_senseListItem2Mode, 0)
        setMode(Mode.values()[modeIndex])

        // Recycled only after every attribute read, including the mode.
        a.recycle()
    }

    /**
     * Only sets the chosen control to VISIBLE and hides nothing; Default changes nothing.
     */
    fun setMode(mode: Mode) {
        when (mode) {
            Mode.Toggle -> {
                toggleSwitch.visibility = View.VISIBLE
            }
            Mode.Spinner -> {
                spinner.visibility = View.VISIBLE
                // Spinner mode drops the container's top and bottom padding but keeps left and
                // right.
                setAllPadding(binding.container.paddingLeft, 0, binding.container.paddingRight, 0)
            }
            Mode.CheckBox -> {
                checkbox.visibility = View.VISIBLE
            }
            Mode.Radiobutton -> {
                radiobutton.visibility = View.VISIBLE
            }
            Mode.Default -> {

            }
        }
    }

    fun setDeviceIcon(@DrawableRes res: Int) {
        setIcon(res, 45)
    }

    fun setIcon(@DrawableRes res: Int, sizeInDP:Int? = null) {
        if (res == 0) {
            icon.visibility = View.GONE
        } else {
            if(sizeInDP!=null){
                // Size is one_dp times the dp count, cut to an int: if one_dp is 2.5 px, 45 dp
                // gives 112 px.
                val px = (resources.getDimension(R.dimen.one_dp)*sizeInDP).toInt()
                binding.icon.layoutParams.height = px
                binding.icon.layoutParams.width = px

            }
            binding.icon.setImageResource(res)
            binding.icon.visibility = View.VISIBLE
        }
    }

    /**
     * Null or empty input does nothing, so this cannot clear the label.
     */
    fun setLabelText(label: CharSequence?) {
        if (!label.isNullOrEmpty())
            binding.label.text = label
    }


    var subLabelText: CharSequence?
        get() = binding.subLabel.text
        set(subLabel) {
            binding.subLabel.text = subLabel
            // Empty or null hides the sub label, so it takes no space.
            binding.subLabel.visibility = if (subLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        }


    fun setSubLabelColor(color: Int) {
        // Takes a color resource id, not an ARGB value; it is resolved through the context.
        binding.subLabel.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Like setLabelText, empty input leaves the old info text in place.
     */
    fun setInfoText(info: CharSequence?) {
        if (!info.isNullOrEmpty())
            binding.info.setText(info)
    }

    fun setAction(@DrawableRes res: Int) {
        if (res == 0) {
            binding.action.visibility = View.GONE
        } else {
            binding.action.setImageResource(res)
            binding.action.visibility = View.VISIBLE
        }
    }

    /**
     * Always shows the action, unlike the resource overload, which hides it for 0.
     */
    fun setAction(drawable: Drawable) {
        binding.action.setImageDrawable(drawable)
        binding.action.visibility = View.VISIBLE
    }

    fun setSpinnerAdapter(adapter: ArrayAdapter<*>) {
        binding.spinner.adapter = adapter
    }

    var subLabel2Text: CharSequence?
        get() = binding.subLabel2.text
        set(subLabel) {
            binding.subLabel2.text = subLabel
            binding.subLabel2.visibility = if (subLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * Pads the inner container, not this FrameLayout.
     */
    fun setAllPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.container.setPadding(left, top, right, bottom)
    }

    fun setCustomBackground(@ColorInt color: Int) {
        binding.container.setBackgroundColor(color)
    }

    /**
     * Null is ignored and the current background kept.
     */
    fun setCustomBackground(drawable: Drawable?) {
        if (drawable != null) {
            binding.container.background = drawable
        }
    }

    fun showTopDivider(show: Boolean) {
        binding.topDivider.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showBottomDivider(show: Boolean) {
        binding.bottomDivider.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setInfoIcon(infoIcon: Int,sizeInDP:Int?=null){
        if (infoIcon == 0) {
            binding.infoIcon.visibility = View.GONE
        } else {
            if(sizeInDP!=null){
                val px = (resources.getDimension(R.dimen.one_dp)*sizeInDP).toInt()
                binding.infoIcon.layoutParams.height = px
                binding.infoIcon.layoutParams.width = px

            }
            binding.infoIcon.setImageResource(infoIcon)
            binding.infoIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Row taps call performClick on the radio button, which runs clickListener; the row has one
     * click listener, so the last of these setters called wins.
     */
    fun setRadioButtonClickListener(clickListener: () -> Unit) {
        setOnClickListener { binding.radiobutton.performClick() }
        binding.radiobutton.setOnClickListener { clickListener() }
    }

    /**
     * Like setToggleSwitchListener, but also forwards taps on the whole row to the toggle.
     */
    fun setRootToggleSwitchListener(toggleListener: (checked: Boolean) -> Unit) {
        setOnClickListener { binding.toggleSwitch.performClick() }
        binding.toggleSwitch.listener = (object : SenseToggleButton.OnToggledControlListener {
            override fun onToggled(isChecked: Boolean) {
                toggleListener.invoke(isChecked)
            }
        })
    }

    fun setToggleSwitchListener(toggleListener: (checked: Boolean) -> Unit) {
        binding.toggleSwitch.listener = (object : SenseToggleButton.OnToggledControlListener {
            override fun onToggled(isChecked: Boolean) {
                toggleListener.invoke(isChecked)
            }
        })
    }

    /**
     * Row taps click the checkbox, and its checked callback passes the new state on.
     */
    fun setCheckboxCheckedListener(checkedListener: (checked: Boolean) -> Unit) {
        setOnClickListener { binding.checkbox.performClick() }
        binding.checkbox.checkedListener = { checked-> checkedListener.invoke(checked) }
    }

    /**
     * Sets all three controls whatever the mode, so hidden controls change too.
     */
    fun setChecked(isChecked: Boolean) {
        checkbox.setChecked(isChecked)
        radiobutton.isSelected = isChecked
        toggleSwitch.isChecked = isChecked
    }


    /**
     * Returns super's result, so hiding the keyboard never stops touches from reaching the
     * children.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val activity = context as? Activity
        if (activity != null)
            hideKeyboard(activity)
        return super.onInterceptTouchEvent(ev)
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        checkbox.isEnabled = isEnabled
        radiobutton.isEnabled = isEnabled
        toggleSwitch.isEnabled = isEnabled
        // A disabled row is also unclickable, so row-level forwarding to a control stops as well.
        isClickable = isEnabled
    }

    /**
     * Only fades the container to half opacity; click handling is unchanged.
     */
    fun setEnableLook(enabled: Boolean) {
        binding.container.alpha = if (enabled) 1f else .5f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // An EXACTLY spec of 56 px gives 56, AT_MOST caps the suggested minimum, UNSPECIFIED keeps
        // it; the result becomes the container's minimum height.
        val height = resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        binding.container.minHeight = height
    }

    fun maxLinesForLabel(maxLines:Int = NO_MAX_LINES_FOR_LABEL){
        // Calling it with no argument removes the line limit, while init passes the attribute,
        // which defaults to 1.
        binding.label.maxLines = if(maxLines == NO_MAX_LINES_FOR_LABEL) Int.MAX_VALUE else maxLines
    }

    fun showActionLabel(show:Boolean){
        binding.action.visibility = if(show)View.VISIBLE else View.GONE
    }

    val spinner : Spinner get()= binding.spinner
    val label: SenseTextView get() = binding.label
    val info: SenseTextView get() = binding.info
    val toggleSwitch: SenseToggleButton get() = binding.toggleSwitch
    val checkbox: SenseCheckbox get() = binding.checkbox
    val radiobutton: SenseRadioButton get() = binding.radiobutton
    val infoIcon: ImageView get() = binding.infoIcon
}
