/*
 * Shows a selectable card whose title, description, image and image size can be set from XML
 * attributes or by setters, each of which makes its part visible. Selecting or unselecting swaps
 * the inner card's stroke and background between theme-based colours, each computed once on first
 * use. Click listeners are attached to both this frame and the inner card.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import com.brasarix.theme.R
import com.brasarix.theme.databinding.LayoutSenseCardSelectBinding
import com.brasarix.theme.legacy.ThemeManager

class SenseCardSelect @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.SenseCardSelect
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Alpha out of 255, so the theme colour tints the selected background only faintly.
         */
        private const val BACKGROUND_ALPHA = 14
    }

    private val binding: LayoutSenseCardSelectBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutSenseCardSelectBinding.inflate(inflater, this, true)
        // Starts with the same background as the unselected state, but no stroke colour is applied
        // until select(Boolean) is first called.
        binding.card.setCardBackgroundColor(ThemeManager.containerBG())

        context.obtainStyledAttributes(attrs, R.styleable.SenseCardSelect).apply {
            getString(R.styleable.SenseCardSelect_title)?.let { setTitle(it) }
            getString(R.styleable.SenseCardSelect_description)?.let {
                binding.description.text = it
                binding.description.visibility = VISIBLE
            }
            getDrawable(R.styleable.SenseCardSelect_image)?.let {
                setImage(it)
            }
            // -1f marks the attribute as absent; a given dimension is in pixels and is truncated
            // by toInt, e.g. 48.7f becomes 48.
            getDimension(R.styleable.SenseCardSelect_imageSize, -1f).takeIf { it != -1f }?.let {
                binding.image.layoutParams.width = it.toInt()
                binding.image.layoutParams.height = it.toInt()
            }

            // The typed array must be recycled once all attributes are read.
            recycle()
        }
    }

    /**
     * Lazy delegates cache the first value, so later theme changes do not reach these colours.
     */
    private val selectedItemStrokeColor: Int by lazy { ThemeManager.themeColor() }

    private val unselectedItemStrokeColor: Int by lazy {
        ContextCompat.getColor(
            context,
            com.brasarix.colors.R.color.light_grey_30
        )
    }

    /**
     * Blends the theme colour at BACKGROUND_ALPHA over the container background, giving a lightly
     * tinted version of the unselected background.
     */
    private val selectedItemBgColor: Int by lazy {
        ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(
                ThemeManager.themeColor(),
                BACKGROUND_ALPHA
            ),
            ThemeManager.containerBG()
        )
    }

    private val unselectedItemBgColor: Int by lazy { ThemeManager.containerBG() }

    /**
     * The same listener is set on the inner card so that taps on the card also reach it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        binding.card.setOnClickListener(listener)
    }

    fun setTitle(value: String) {
        binding.title.text = value
        binding.title.visibility = VISIBLE
    }

    fun select() {
        select(true)
    }

    fun unSelect() {
        select(false)
    }

    /**
     * Updates isSelected first, then applies the matching stroke and background colours.
     */
    fun select(select: Boolean) {
        this.isSelected = select
        if (select) {
            setSelected(binding.card)
        } else {
            setUnselected(binding.card)
        }
    }

    fun setImage(drawable: Drawable?) {
        binding.image.setImageDrawable(drawable)
        binding.image.visibility = VISIBLE
    }

    fun setImageResource(resId: Int) {
        binding.image.setImageResource(resId)
        binding.image.visibility = VISIBLE
    }

    private fun setSelected(card: MaterialCardView?) {
        if (card == null) {
            return
        }
        card.strokeColor = selectedItemStrokeColor
        card.setCardBackgroundColor(selectedItemBgColor)
    }

    private fun setUnselected(card: MaterialCardView?) {
        if (card == null) {
            return
        }
        card.strokeColor = unselectedItemStrokeColor
        card.setCardBackgroundColor(unselectedItemBgColor)
    }
}
