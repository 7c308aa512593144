/*
 * A themed Android button whose colours, text size, clickability and layout size all follow a
 * single Mode read from XML or set in code. Construction resolves fixed colours, then applies the
 * XML mode and disables the press shadow. The public setMode builds a fresh rounded background,
 * styles it per mode and records the mode. The touch handlers, setLayoutParams and
 * setOnClickListener then branch on that recorded mode, so it must be set before they are used.
 */
package com.brasarix.theme.legacy.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import com.brasarix.colors.R
import com.brasarix.fonts.TypefaceCache
import com.brasarix.theme.legacy.ThemeManager

/**
 * The (Context, AttributeSet) constructor lets the view be inflated from layout XML; a non-null
 * AttributeSet is required.
 */
class SenseButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    /**
     * Modes are looked up by ordinal from the XML integer, so reordering these entries changes
     * which mode each stored value selects.
     */
    enum class Mode {
        Primary,
        PrimaryMD,
        PrimarySM,
        Disabled,
        DisabledMD,
        DisabledSM,
        Secondary,
        SecondaryMD,
        SecondarySM,
        TertiaryMD,
        TertiarySM,
        PrimaryLinkLG,
        PrimaryLinkMD,
        PrimaryLinkSM,
        SecondaryLinkLG,
        SecondaryLinkMD,
        SecondaryLinkSM,
        Manual,
        Dark,
        Control
    }

    /**
     * Fixed colours are resolved once in init. Unlike buttonColor, they do not follow later theme
     * changes.
     */
    private var colorWhite: Int = 0
    private var colorGrey: Int = 0
    private var colorTransparent: Int = 0
    private var colorLightGray: Int = 0
    private var colorWarmGreyTwo: Int = 0
    private var colorBlack: Int = 0

    /**
     * The theme colour is re-read on every access, so a theme switch shows up at the next setMode
     * or touch without re-creating the view.
     */
    private val buttonColor: Int
        get() = ThemeManager.themeColor()

    /**
     * Border width in pixels, derived from the screen density.
     */
    private var stroke: Int = 0
    /**
     * Stays null until setMode succeeds; setLayoutParams leaves params untouched while it is null.
     */
    private var mode: Mode? = null
    private var isFixedWidth: Boolean = false

    init {
        colorWhite = ContextCompat.getColor(context, R.color.white)
        colorGrey = ContextCompat.getColor(context, R.color.grey)
        colorTransparent = ContextCompat.getColor(context, android.R.color.transparent)
        colorLightGray = ContextCompat.getColor(context, R.color.light_gray)
        colorWarmGreyTwo = ContextCompat.getColor(context, R.color.warm_grey_two)
        colorBlack = ContextCompat.getColor(context, R.color.black)
        // Density is truncated before doubling. For example, density 1.5 gives 1 and a 2 px
        // stroke, and density 2.75 gives 2 and a 4 px stroke.
        stroke = resources.displayMetrics.density.toInt() * 2

        val array = context.obtainStyledAttributes(attrs, com.brasarix.theme.R.styleable.SenseButton)
        // A missing attribute falls back to index 0, which is Primary. An index beyond the enum
        // size throws when it is used below.
        val modeIndex = array.getInt(com.brasarix.theme.R.styleable.SenseButton_button_mode, 0)
        // Fixed width is on unless the layout turns it off.
        isFixedWidth = array.getBoolean(com.brasarix.theme.R.styleable.SenseButton_fixedWidth, true)

        setFont(com.brasarix.fonts.R.font.circular_std_bold)
        // Not animated, so the first mode appears without the fade-in.
        setMode(Mode.values()[modeIndex], false)

        setShadowOff()
        setAllCaps(false)

        array.recycle()
    }

    /**
     * Only stores the flag. It affects size the next time setLayoutParams runs, not the current
     * layout.
     */
    fun setFixedWidth(fixedWidth: Boolean) {
        isFixedWidth = fixedWidth
    }

    fun setMode(mode: Mode, animated: Boolean) {

        // mutate() gives this button its own drawable state, so recolouring it does not alter
        // other users of the same resource. Each call builds a new background, discarding any
        // pressed colour.
        val background = ContextCompat.getDrawable(
                context,
                com.brasarix.drawables.R.drawable.shape_radius_36
        )?.mutate() as GradientDrawable?

        if (background == null) return

        when (mode) {
            SenseButton.Mode.PrimarySM, SenseButton.Mode.PrimaryMD, SenseButton.Mode.Primary -> {
                background.setColor(buttonColor)
                background.setStroke(0, 0)

                // The base size is 18 sp and the MD/SM variants are 16 sp. The same rule applies
                // to the Disabled and Secondary groups below.
                val textSize = if (mode == Mode.Primary) 18 else 16
                setMode(textSize, colorWhite, background, true)
            }

            SenseButton.Mode.Control -> {
                background.setColor(colorGrey)
                background.setStroke(0, 0)

                val textSize = 16
                setMode(textSize, colorWhite, background, true)
            }

            SenseButton.Mode.DisabledSM, SenseButton.Mode.DisabledMD, SenseButton.Mode.Disabled -> {
                background.setColor(colorGrey)
                background.setStroke(0, 0)

                val textSize = if (mode == Mode.Disabled) 18 else 16
                // Disabled modes pass clickable=false. setOnClickListener re-applies this after a
                // listener is attached.
                setMode(textSize, colorWhite, background, false)
            }

            SenseButton.Mode.SecondarySM, SenseButton.Mode.SecondaryMD, SenseButton.Mode.Secondary -> {
                background.setColor(colorWhite)
                // The outline and text use the current theme colour over a white fill.
                background.setStroke(stroke, buttonColor)

                val textSize = if (mode == Mode.Secondary) 18 else 16
                setMode(textSize, buttonColor, background, true)
            }

            SenseButton.Mode.TertiarySM, SenseButton.Mode.TertiaryMD -> {
                background.setColor(colorTransparent)
                background.setStroke(stroke, colorWarmGreyTwo)

                setMode(16, ThemeManager.currentTheme.secondaryText(), background, true)
            }

            SenseButton.Mode.PrimaryLinkLG -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)

                setMode(18, buttonColor, background, true)
            }

            SenseButton.Mode.PrimaryLinkMD -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)

                setMode(16, buttonColor, background, true)
            }

            SenseButton.Mode.PrimaryLinkSM -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)

                setMode(13, buttonColor, background, true)
            }

            SenseButton.Mode.SecondaryLinkLG -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)

                setMode(18, ThemeManager.currentTheme.secondaryText(), background, true)
            }

            SenseButton.Mode.SecondaryLinkMD -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)

                setMode(16, ThemeManager.currentTheme.secondaryText(), background, true)
            }

            SenseButton.Mode.SecondaryLinkSM -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)

                setMode(13, ThemeManager.currentTheme.secondaryText(), background, true)
            }

            SenseButton.Mode.Dark -> {
                background.setColor(colorTransparent)
                background.setStroke(stroke, colorWarmGreyTwo)

                setMode(16, ThemeManager.currentTheme.secondaryText(), background, true)
            }

            SenseButton.Mode.Manual -> {
                throw NotImplementedError()
            }

        }

        val valueAnimator = ValueAnimator.ofFloat(0.2f, 1F)
        // this.mode still holds the previous mode here, which is why the assignment comes
        // afterwards. The fade runs only when the mode actually changes, e.g. Primary to Secondary
        // fades alpha from 0.2 to 1 over 300 ms.
        if (animated && this.mode != mode) {
            valueAnimator.addUpdateListener { alpha = it.animatedValue as Float }
            valueAnimator.duration = 300L
            valueAnimator.start()
        }
        this.mode = mode

    }

    /**
     * Text size is applied in sp, so it scales with the user's font-size setting.
     */
    private fun setMode(textSize: Int, textColor: Int, background: Drawable?, clickable: Boolean) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        setTextColor(textColor)
        setBackground(background)

        isClickable = clickable
    }


    private fun setFont(resource: Int) {
        val typeface = TypefaceCache.getTypeface(context, resource)
        setTypeface(typeface)
    }

    // Blends the given color 20% toward black.
    private fun getButtonPressedColor(selectedColor: Int): Int {
        // -0x1000000 is opaque black in ARGB, and 0.2f is the blend fraction toward it.
        return ArgbEvaluator().evaluate(0.2f, selectedColor, -0x1000000) as Int
    }

    /**
     * Only down, up and cancel change colours; other actions such as move pass straight through.
     * The result of super still decides whether the event is consumed and the click fires.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> setPressedColor()

            MotionEvent.ACTION_UP -> setReleasedColor()

            MotionEvent.ACTION_CANCEL -> setReleasedColor()

            else -> {
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * The cast assumes the background is still the GradientDrawable installed by setMode; any
     * other background would throw here. Filled modes tint the background, while link modes tint
     * only the text. Disabled, Dark and Manual fall into the empty branch and get no press
     * feedback.
     */
    private fun setPressedColor() {
        val gradientDrawable = background as GradientDrawable

        when (mode) {
            SenseButton.Mode.Primary, SenseButton.Mode.PrimarySM, SenseButton.Mode.PrimaryMD -> {
                gradientDrawable.setColor(getButtonPressedColor(buttonColor))
            }

            SenseButton.Mode.Control -> {
                gradientDrawable.setColor(getButtonPressedColor(colorGrey))
            }

            SenseButton.Mode.SecondarySM, SenseButton.Mode.SecondaryMD, SenseButton.Mode.Secondary -> {
                gradientDrawable.setColor(colorLightGray)
            }

            SenseButton.Mode.TertiarySM, SenseButton.Mode.TertiaryMD -> {
                gradientDrawable.setColor(colorBlack)
            }

            SenseButton.Mode.PrimaryLinkSM, SenseButton.Mode.PrimaryLinkMD, SenseButton.Mode.PrimaryLinkLG -> {
                setTextColor(getButtonPressedColor(buttonColor))
            }

            SenseButton.Mode.SecondaryLinkLG, SenseButton.Mode.SecondaryLinkMD, SenseButton.Mode.SecondaryLinkSM -> {
                // Secondary links take on the theme colour while pressed, and setReleasedColor
                // restores the secondary text colour.
                setTextColor(buttonColor)
            }

            else -> {
            }
        }
    }

    /**
     * Mirrors setPressedColor branch by branch, restoring the colour that setMode used for each
     * mode.
     */
    private fun setReleasedColor() {
        val gradientDrawable = background as GradientDrawable

        when (mode) {
            SenseButton.Mode.Primary, SenseButton.Mode.PrimarySM, SenseButton.Mode.PrimaryMD -> {
                gradientDrawable.setColor(buttonColor)
            }

            SenseButton.Mode.Control -> {
                gradientDrawable.setColor(colorGrey)
            }

            SenseButton.Mode.SecondarySM, SenseButton.Mode.SecondaryMD, SenseButton.Mode.Secondary -> {
                gradientDrawable.setColor(colorWhite)
            }

            SenseButton.Mode.TertiarySM, SenseButton.Mode.TertiaryMD -> {
                gradientDrawable.setColor(colorTransparent)
            }

            SenseButton.Mode.PrimaryLinkSM, SenseButton.Mode.PrimaryLinkMD, SenseButton.Mode.PrimaryLinkLG -> {
                setTextColor(buttonColor)
            }

            SenseButton.Mode.SecondaryLinkLG, SenseButton.Mode.SecondaryLinkMD, SenseButton.Mode.SecondaryLinkSM -> {
                setTextColor(ThemeManager.currentTheme.secondaryText())
            }

            else -> {
            }
        }
    }

    /**
     * Height always follows the mode, and width does too only when isFixedWidth is set. Changing
     * the mode later does not resize the view until new params are applied.
     */
    override fun setLayoutParams(params: android.view.ViewGroup.LayoutParams) {

        when (mode) {
            SenseButton.Mode.Primary, SenseButton.Mode.Disabled, SenseButton.Mode.Secondary, SenseButton.Mode.PrimaryLinkLG, SenseButton.Mode.SecondaryLinkLG -> {
                params.height = resources.getDimension(com.brasarix.theme.R.dimen.button_height_LG).toInt()
                if (isFixedWidth)
                    params.width = resources.getDimension(com.brasarix.theme.R.dimen.button_width_LG).toInt()
            }

            SenseButton.Mode.PrimaryMD, SenseButton.Mode.DisabledMD, SenseButton.Mode.SecondaryMD, SenseButton.Mode.TertiaryMD, SenseButton.Mode.PrimaryLinkMD, SenseButton.Mode.SecondaryLinkMD -> {
                params.height = resources.getDimension(com.brasarix.theme.R.dimen.button_height_MD).toInt()
                if (isFixedWidth)
                    params.width = resources.getDimension(com.brasarix.theme.R.dimen.button_width_MD).toInt()
            }

            SenseButton.Mode.DisabledSM, SenseButton.Mode.PrimarySM, SenseButton.Mode.SecondarySM, SenseButton.Mode.TertiarySM -> {
                params.height = resources.getDimension(com.brasarix.theme.R.dimen.button_height_SM).toInt()
                if (isFixedWidth)
                    params.width = resources.getDimension(com.brasarix.theme.R.dimen.button_width_SM).toInt()
            }

            SenseButton.Mode.PrimaryLinkSM, SenseButton.Mode.SecondaryLinkSM -> {
                params.height = resources.getDimension(com.brasarix.theme.R.dimen.button_link_height_SM).toInt()
                if (isFixedWidth)
                    params.width = resources.getDimension(com.brasarix.theme.R.dimen.button_link_width_SM).toInt()
            }

            // Dark shares the MD height but has its own width.
            SenseButton.Mode.Dark -> {
                params.height = resources.getDimension(com.brasarix.theme.R.dimen.button_height_MD).toInt()
                if (isFixedWidth)
                    params.width = resources.getDimension(com.brasarix.theme.R.dimen.dark_button_width).toInt()
            }

            SenseButton.Mode.Control -> {
                params.height = resources.getDimension(com.brasarix.theme.R.dimen.button_control_height).toInt()
                if (isFixedWidth)
                    params.width = resources.getDimension(com.brasarix.theme.R.dimen.button_control_width).toInt()
            }

            SenseButton.Mode.Manual, null -> {
            }
        }

        super.setLayoutParams(params)
    }

    /**
     * Clearing the state-list animator removes the elevation change that the default button style
     * animates on press.
     */
    private fun setShadowOff() {
        stateListAnimator = null
    }

    /**
     * View.setOnClickListener makes the view clickable, so disabled modes are switched back to
     * non-clickable right after the listener is attached.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)

        isClickable = !(mode === Mode.Disabled || mode === Mode.DisabledMD || mode === Mode.DisabledSM)
    }
}
