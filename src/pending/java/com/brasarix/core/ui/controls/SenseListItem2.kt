/*
 * A list row built on FrameLayout that inflates a data-bound layout with a label, two sub-labels,
 * info text, icons, an action image, dividers and one optional trailing control. The constructor
 * reads styled attributes and passes each through the same public setters callers use later, so
 * XML and code set the row the same way. The mode attribute is applied last and only makes one
 * control visible. The click helpers route taps on the whole row to the chosen control, and
 * setEnabled dims the row and disables every control together.
 */
package com.brasarix.core.ui.controls

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brasarix.core.R
import com.brasarix.core.databinding.LayoutSenseListItem2Binding
import com.brasarix.core.ui.themes.ThemeManager
import com.brasarix.core.util.CoreUtil

class SenseListItem2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseListItem2Style
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned first in init, before any setter runs, because every setter and getter reads it.
     */
    private lateinit var binding: LayoutSenseListItem2Binding

    /**
     * Ordinals double as the XML attribute values read in init, so reordering entries changes what
     * existing layouts select.
     */
    enum class Mode {
        Default,
        Toggle,
        Spinner,
        CheckBox,
        Radiobutton
    }

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot is true, so the inflated views become children of this FrameLayout rather
        // than being returned detached.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_sense_list_item_2, this, true)
        binding.theme = ThemeManager.getCurrentTheme()
        // Only rows created in code get these default params; XML-inflated rows receive theirs
        // from the parent.
        if (attrs == null) {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SenseListItem2)
        with(typedArray)
        {
            // Label and info setters ignore null or empty text and keep the layout's text, while
            // the sub-label setters hide their views instead.
            this@SenseListItem2.setLabelText(getText(R.styleable.SenseListItem2_labelText))
            this@SenseListItem2.setSubLabelText(getText(R.styleable.SenseListItem2_subLabelText))
            this@SenseListItem2.setSubLabel2Text(getText(R.styleable.SenseListItem2_subLabel2Text))
            this@SenseListItem2.setInfoText(getText(R.styleable.SenseListItem2_infoText))
            // An absent attribute yields 0, which setIcon, setInfoIcon and setAction treat as
            // "hide this view".
            this@SenseListItem2.setIcon(
                getResourceId(
                    R.styleable.SenseListItem2_iconRes,
                    0
                )
            )
            this@SenseListItem2.setInfoIcon(
                getResourceId(
                    R.styleable.SenseListItem2_infoIcon,
                    0
                )
            )
            this@SenseListItem2.setAction(
                getResourceId(
                    R.styleable.SenseListItem2_actionRes,
                    0
                )
            )

            // Defaults to true and goes through the overridden setEnabled, so a disabled row is
            // also dimmed and its controls disabled.
            this@SenseListItem2.isEnabled =
                getBoolean(R.styleable.SenseListItem2_enabled, true)

            this@SenseListItem2.showTopDivider(
                getBoolean(
                    R.styleable.SenseListItem2_topDividerEnabled,
                    false
                )
            )
            this@SenseListItem2.showBottomDivider(
                getBoolean(
                    R.styleable.SenseListItem2_bottomDividerEnabled,
                    false
                )
            )

            // Replaces any background from the layout with the theme's container colour.
            setCustomBackground(ThemeManager.containerBG())

            // SRC_ATOP tints the spinner's background drawable with the primary text colour.
            binding.spinner.background.setColorFilter(
                ThemeManager.textPrimary(),
                PorterDuff.Mode.SRC_ATOP
            )

            // The int is used as an index into Mode.values(): 0 Default, 1 Toggle, 2 Spinner, 3
            // CheckBox, 4 Radiobutton, so 2 shows the spinner; a value outside 0..4 throws.
            val paddingInt =
                getInt(R.styleable.SenseListItem2_senseListItem2Mode, Mode.Default.ordinal)
            this@SenseListItem2.setMode(Mode.values()[paddingInt])
            recycle()
        }
    }

    fun getIcon(): ImageView {
        return this.binding.icon
    }

    fun getSubLabelText(): CharSequence {
        return binding.subLabel.text
    }

    /**
     * GONE rather than empty text, so an absent sub-label takes no vertical space.
     */
    fun setSubLabelText(subLabel: CharSequence?) {
        binding.subLabel.text = subLabel
        binding.subLabel.visibility = if (subLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun getSubLabel2Text(): CharSequence {
        return binding.subLabel2.text
    }

    fun setSubLabel2Text(subLabel: CharSequence?) {
        binding.subLabel2.text = subLabel
        binding.subLabel2.visibility = if (subLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun getSpinner(): Spinner {
        return binding.spinner
    }

    fun getLabel(): SenseTextView {
        return binding.label
    }

    fun getInfo(): SenseTextView {
        return binding.info
    }

    fun getToggleSwitch(): SenseToggleButton {
        return binding.toggleSwitch
    }

    fun getCheckbox(): SenseCheckbox {
        return binding.checkbox
    }

    fun getRadiobutton(): SenseRadioButton {
        return binding.radiobutton
    }

    fun getInfoIcon(): ImageView {
        return binding.infoIcon
    }

    /**
     * Only ever sets a control VISIBLE and never hides one, so calling it twice with different
     * modes leaves both controls showing; Default changes nothing.
     */
    fun setMode(mode: Mode) {
        when (mode) {
            SenseListItem2.Mode.Toggle -> {
                binding.toggleSwitch.visibility = View.VISIBLE
            }
            SenseListItem2.Mode.Spinner -> {
                this.binding.spinner.visibility = View.VISIBLE
                val startInt = this.binding.container.paddingLeft
                // Keeps the container's current left and right padding and zeroes top and bottom.
                setAllPadding(startInt, 0, binding.container.paddingRight, 0)
            }
            SenseListItem2.Mode.CheckBox -> {
                binding.checkbox.visibility = View.VISIBLE
            }
            SenseListItem2.Mode.Radiobutton -> {
                binding.radiobutton.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    fun setDeviceIcon(res: Int) {
        setIcon(res, 45)
    }

    fun setIcon(res: Int, sizeInDP: Int? = null) {
        if (res == 0) {
            binding.icon.visibility = View.GONE
        } else {
            sizeInDP?.let {
                // Pixel size is the one_dp dimension times the count, truncated; if one_dp were
                // 2.75px, 45 gives 123.75, stored as 123. With no size the existing params are
                // kept.
                val size = (resources.getDimension(R.dimen.one_dp) * it).toInt()
                binding.icon.layoutParams.height = size
                binding.icon.layoutParams.width = size
            }

            binding.icon.setImageResource(res)
            binding.icon.visibility = View.VISIBLE
        }
    }

    /**
     * Null or empty input is ignored, so this setter cannot clear a label.
     */
    fun setLabelText(label: CharSequence?) {
        label?.let {
            if (it.isNotEmpty()) {
                binding.label.text = it
            }
        }

    }

    /**
     * Takes a colour resource id, not a colour int; ContextCompat resolves it against the current
     * context.
     */
    fun setSubLabelColor(color: Int) {
        binding.subLabel.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
    }

    fun setInfoText(info: CharSequence?) {
        info?.let {
            if (it.isNotEmpty()) {
                binding.info.text = it
            }
        }
    }

    fun setAction(res: Int) {
        if (res == 0) {
            binding.action.visibility = View.GONE
        } else {
            binding.action.setImageResource(res)
            binding.action.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike the resource overload, always shows the action view.
     */
    fun setAction(drawable: Drawable) {
        binding.action.setImageDrawable(drawable)
        binding.action.visibility = View.VISIBLE
    }

    fun setSpinnerAdapter(adapter: ArrayAdapter<*>) {
        binding.spinner.adapter = adapter
    }

    fun setAllPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.container.setPadding(left, top, right, bottom)
    }

    fun setCustomBackground(color: Int) {
        binding.container.setBackgroundColor(color)
    }

    fun showTopDivider(show: Boolean) {
        binding.topDivider.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showBottomDivider(show: Boolean) {
        binding.bottomDivider.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setInfoIcon(res: Int, sizeInDP: Int? = null) {
        if (res == 0) {
            binding.infoIcon.visibility = View.GONE
        } else {
            sizeInDP?.let {
                val size = (resources.getDimension(R.dimen.one_dp) * it).toInt()
                binding.infoIcon.layoutParams.height = size
                binding.infoIcon.layoutParams.width = size
            }

            binding.infoIcon.setImageResource(res)
            binding.infoIcon.visibility = View.VISIBLE
        }
    }

    /**
     * A row tap calls performClick on the radio button, which fires its listener, so both row taps
     * and direct taps call clickListener once. Each of these helpers replaces the row's click
     * listener, so the last one called wins.
     */
    fun setRadioButtonClickListener(clickListener: () -> Unit) {
        this.setOnClickListener { binding.radiobutton.performClick() }
        binding.radiobutton.setOnClickListener {
            clickListener()
        }
    }

    fun setRootToggleSwitchListener(toggleListener: (Boolean) -> Unit) {
        this.setOnClickListener { binding.toggleSwitch.performClick() }
        binding.toggleSwitch.setListener {
            toggleListener(it)
        }
    }

    /**
     * Wires only the switch itself; taps elsewhere on the row do nothing here.
     */
    fun setToggleSwitchListener(toggleListener: (Boolean) -> Unit) {
        binding.toggleSwitch.setListener {
            toggleListener(it)
        }
    }

    fun setCheckboxCheckedListener(checkedListener: (Boolean) -> Unit) {
        this.setOnClickListener { binding.checkbox.performClick() }
        binding.checkbox.setCheckedListener {
            checkedListener(it)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent):
            Boolean {
        // Only a context that is an Activity itself hides the keyboard here; a themed or wrapped
        // context skips it. The event is still passed on unchanged.
        (context as? Activity)?.let { CoreUtil.hideKeyboard(it) }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Disabled rows drop to half alpha and stop taking row clicks. setOnClickListener marks a view
     * clickable again, so a click helper called after disabling makes the row clickable once more.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.container.alpha = if (enabled) 1.0f else 0.5f
        binding.checkbox.isEnabled = enabled
        binding.radiobutton.isEnabled = enabled
        binding.toggleSwitch.isEnabled = enabled
        this.isClickable = enabled
    }
}
