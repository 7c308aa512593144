/*
 * A themed button that styles itself from a single mode value. Construction loads fixed colors,
 * derives a stroke width from screen density, reads a mode index and a fixed-width flag from XML
 * attributes, and applies that mode. setMode builds a fresh rounded background and sets the text
 * size, text color and clickability, optionally fading in. Touch handling recolors the fill or the
 * text while the button is pressed, based on the stored mode. setLayoutParams sizes the button for
 * whichever mode is current when the params are assigned.
 */
package com.brasarix.core.ui.controls

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import com.brasarix.core.R
import com.brasarix.core.ui.themes.ThemeManager
import com.brasarix.core.ui.util.TypefaceCache

/**
 * A button whose text size, colors, background and size are set by one of the predefined [Mode]s.
 */
class SenseButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
    /**
     * Null only until the init block's setMode call; compared by identity to decide whether a mode
     * change should animate.
     */
    private var mode: Mode? = null
    /**
     * Read from ThemeManager on every access rather than cached, so later setMode and touch calls
     * pick up the theme color current at that moment.
     */
    private val colorAccent: Int
        get() {
            return ThemeManager.themeColor()
        }
    private var colorWhite = 0
    private var colorGrey = 0
    private var colorTransparent = 0
    private var colorBrownishGrey = 0
    private var colorLightGray = 0
    private var colorWarmGreyTwo = 0
    /**
     * Stroke width in pixels for outlined modes, computed in init.
     */
    private var dpToPx = 0
    /**
     * Overwritten in init from the fixedWidth attribute, whose default there is true.
     */
    private var isFixedWidth = false

    /**
     * Only affects later setLayoutParams calls; the current layout is not resized.
     */
    fun setFixedWidth(isFixedWidth: Boolean) {
        this.isFixedWidth = isFixedWidth
    }

    /**
     *
     * @param mode, one of the pre defined modes.
     * @param animate, determines if the button should fade in when the mode changes
     */
    fun setMode(mode: Mode, animate: Boolean) {
        // mutate() gives this button its own drawable state, so recoloring it does not alter other
        // drawables loaded from the same shape. If the resource yields null, nothing changes,
        // including the stored mode.
        val background = ContextCompat.getDrawable(context, R.drawable.shape_radius_36)?.mutate() as GradientDrawable? ?: return
        when (mode) {
            Mode.Primary -> {
                background.setColor(colorAccent)
                background.setStroke(0, 0)
                setMode(18, colorWhite, background, true)
            }
            Mode.PrimaryMD -> {
                background.setColor(colorAccent)
                background.setStroke(0, 0)
                setMode(16, colorWhite, background, true)
            }
            Mode.Disabled -> {
                background.setColor(colorGrey)
                background.setStroke(0, 0)
                // Disabled modes look like Primary with a grey fill but turn clickability off;
                // setOnClickListener keeps it off.
                setMode(18, colorWhite, background, false)
            }
            Mode.DisabledMD -> {
                background.setColor(colorGrey)
                background.setStroke(0, 0)
                setMode(16, colorWhite, background, false)
            }
            Mode.Secondary -> {
                background.setColor(colorWhite)
                background.setStroke(dpToPx, colorAccent)
                setMode(18, colorAccent, background, true)
            }
            Mode.SecondaryMD -> {
                background.setColor(colorWhite)
                background.setStroke(dpToPx, colorAccent)
                setMode(16, colorAccent, background, true)
            }
            Mode.PrimaryLinkLG -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)
                setMode(18, colorAccent, background, true)
            }
            Mode.PrimaryLinkMD -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)
                setMode(16, colorAccent, background, true)
            }
            Mode.PrimaryLinkSM -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)
                setMode(13, colorAccent, background, true)
            }
            Mode.SecondaryLinkLG -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)
                setMode(18, colorBrownishGrey, background, true)
            }
            Mode.SecondaryLinkMD -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)
                setMode(16, colorBrownishGrey, background, true)
            }
            Mode.SecondaryLinkSM -> {
                background.setColor(colorTransparent)
                background.setStroke(0, 0)
                setMode(13, colorBrownishGrey, background, true)
            }
            Mode.Dark -> {
                background.setColor(colorTransparent)
                background.setStroke(dpToPx, colorWarmGreyTwo)
                setMode(16, colorWarmGreyTwo, background, true)
            }
            Mode.Control -> {
                background.setColor(colorGrey)
                background.setStroke(0, 0)
                setMode(16, colorWhite, background, true)
            }
            // Because init indexes Mode.values() with the XML attribute, an attribute pointing at
            // Manual makes construction throw.
            Mode.Manual -> throw NotImplementedError()
        }
        val colorAnimation = ValueAnimator.ofFloat(0.2f, 1.0f)
        if (animate) {
            // Fades alpha from 0.2 to 1.0 over 300 ms, only on a real mode change; the init call
            // passes false, so the first styling never animates.
            if (this.mode !== mode) {
                colorAnimation.addUpdateListener { animator -> setAlpha(animator.animatedValue as Float) }
                colorAnimation.duration = 300
                colorAnimation.start()
            }
        }
        this.mode = mode
    }

    /**
     * Size is in sp, so it scales with the user's font-size setting.
     */
    private fun setMode(fontSize: Int, textColor: Int, background: Drawable, clickable: Boolean) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        setTextColor(textColor)
        setBackground(background)
        setClickable(clickable)
    }

    private fun setFont(fontId: Int) {
        val buttonFont = TypefaceCache.getTypeface(getContext(), fontId)
        setTypeface(buttonFont)
    }

    /**
     * @return the button pressed color, the given color blended 20% toward black
     */
    private fun getButtonPressedColor(pressedColor: Int): Int {
        val alpha = 0.2f
        val from = Color.BLACK
        return ArgbEvaluator().evaluate(alpha, pressedColor, from) as Int
    }

    /**
     * Returns the superclass result, so the normal click and press handling still runs after
     * recoloring.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> setPressedColor()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> setReleasedColor()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Relies on the background still being the GradientDrawable that setMode installed.
     */
    private fun setPressedColor() {
        val myGrad = this.background as GradientDrawable
        when (mode) {
            Mode.Primary, Mode.PrimaryMD -> myGrad.setColor(getButtonPressedColor(colorAccent))
            Mode.Control -> myGrad.setColor(getButtonPressedColor(colorGrey))
            // Outlined modes switch the fill to light gray while pressed; links change only their
            // text color.
            Mode.Secondary, Mode.SecondaryMD -> myGrad.setColor(colorLightGray)
            Mode.SecondaryLinkLG, Mode.SecondaryLinkMD, Mode.SecondaryLinkSM -> this.setTextColor(colorAccent)
            Mode.PrimaryLinkLG, Mode.PrimaryLinkMD, Mode.PrimaryLinkSM -> this.setTextColor(getButtonPressedColor(colorAccent))
            else -> {}
        }
    }

    /**
     * Undoes setPressedColor for the same modes; Disabled, Dark and Manual fall to the empty
     * branch and keep their look.
     */
    private fun setReleasedColor() {
        val myGrad = this.background as GradientDrawable
        when (mode) {
            Mode.Primary, Mode.PrimaryMD -> myGrad.setColor(colorAccent)
            Mode.Secondary, Mode.SecondaryMD -> myGrad.setColor(colorWhite)
            Mode.SecondaryLinkLG, Mode.SecondaryLinkMD, Mode.SecondaryLinkSM -> this.setTextColor(colorBrownishGrey)
            Mode.PrimaryLinkLG, Mode.PrimaryLinkMD, Mode.PrimaryLinkSM -> this.setTextColor(colorAccent)
            Mode.Control -> myGrad.setColor(colorGrey)
            else -> {}
        }
    }

    /**
     * The size follows the mode stored when the params are assigned, so a later setMode does not
     * resize the button until params are set again. Width stays untouched unless isFixedWidth is
     * true.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // sets the buttons height and width properties
        when (mode) {
            Mode.Primary, Mode.PrimaryLinkLG, Mode.Secondary, Mode.SecondaryLinkLG, Mode.Disabled -> {
                params.height = resources.getDimension(R.dimen.button_height_LG).toInt()
                if (isFixedWidth) {
                    params.width = resources.getDimension(R.dimen.button_width_LG).toInt()
                }
            }
            Mode.PrimaryMD, Mode.PrimaryLinkMD, Mode.SecondaryMD, Mode.SecondaryLinkMD, Mode.DisabledMD -> {
                params.height = resources.getDimension(R.dimen.button_height_MD).toInt()
                if (isFixedWidth) {
                    params.width = resources.getDimension(R.dimen.button_width_MD).toInt()
                }
            }
            // Dark shares the MD height but has its own width.
            Mode.Dark -> {
                params.height = resources.getDimension(R.dimen.button_height_MD).toInt()
                if (isFixedWidth) {
                    params.width = resources.getDimension(R.dimen.dark_button_width).toInt()
                }
            }
            Mode.PrimaryLinkSM, Mode.SecondaryLinkSM -> {
                params.height = resources.getDimension(R.dimen.button_height_SM).toInt()
                if (isFixedWidth) {
                    params.width = resources.getDimension(R.dimen.button_width_SM).toInt()
                }
            }
            Mode.Control -> {
                params.height = resources.getDimension(R.dimen.button_control_height).toInt()
                if (isFixedWidth) {
                    params.width = resources.getDimension(R.dimen.button_control_width).toInt()
                }
            }
            else -> {}
        }
        super.setLayoutParams(params)
    }

    private fun setShadowOff() {
        // Clearing the state list animator removes the elevation change on press.
        stateListAnimator = null
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // View.setOnClickListener makes the view clickable, so this re-applies the disabled state
        // after attaching a listener.
        isClickable = mode !== Mode.Disabled && mode !== Mode.DisabledMD
    }

    /**
     * Declaration order is part of the XML contract, because init maps the button_mode integer to
     * a mode by its position in values().
     */
    enum class Mode {
        Primary,
        PrimaryMD,
        Disabled,
        DisabledMD,
        Secondary,
        SecondaryMD,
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

    init {
        colorWhite = ContextCompat.getColor(context, R.color.white)
        colorGrey = ContextCompat.getColor(context, R.color.grey)
        colorTransparent = ContextCompat.getColor(context, android.R.color.transparent)
        colorBrownishGrey = ContextCompat.getColor(context, R.color.warm_grey)
        colorLightGray = ContextCompat.getColor(context, R.color.light_gray)
        colorWarmGreyTwo = ContextCompat.getColor(context, R.color.warm_grey_two)
        // For example, a density of 2.75 truncates to 2 and gives a 4 px stroke, while 1.5 gives 2
        // px.
        val scale = getResources().displayMetrics.density
        // stroke width: the density truncated to a whole number, doubled
        dpToPx = scale.toInt() * 2
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SenseButton)
        // Defaults to index 0, which is Primary.
        val modePosition = typedArray.getInt(R.styleable.SenseButton_button_mode, 0)
        isFixedWidth = typedArray.getBoolean(R.styleable.SenseButton_fixedWidth, true)
        setFont(R.font.circular_std_bold)
        // Applied after the colors and stroke width are set, because setMode reads them.
        setMode(Mode.values()[modePosition], false)
        setShadowOff()
        setAllCaps(false)
        // The attributes are all read before this point, so recycling last releases the array
        // without losing values.
        typedArray.recycle()
    }
}
