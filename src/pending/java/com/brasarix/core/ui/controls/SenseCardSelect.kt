/*
 * A selectable option card that inflates a MaterialCardView holding a title, a description and an
 * image, each filled from XML attributes at construction. select() sets the view's selected state
 * and restyles the card's stroke and background. The four colors are computed lazily from
 * ThemeManager on first use, so each instance keeps the theme values it saw the first time it was
 * selected or unselected. Click listeners are mirrored onto the inner card so that taps on the
 * card reach the same handler.
 */
package com.brasarix.core.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.brasarix.core.R
import com.brasarix.core.databinding.LayoutSenseCardSelectBinding
import com.brasarix.core.ui.themes.ThemeManager

class SenseCardSelect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseCardSelect
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the theme color is read on the first select call and then kept for this instance.
     */
    private val selectedItemStrokeColor: Int by lazy { ThemeManager.themeColor() }
    private val unselectedItemStrokeColor: Int by lazy { ContextCompat.getColor(context, R.color.light_grey_30) }

    private val selectedItemBgColor: Int by lazy {
        // Mixes the theme color at alpha 14 of 255 (about 5.5%) over the container background,
        // which gives an opaque, faintly tinted fill.
        ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(ThemeManager.themeColor(), BACKGROUND_ALPHA),
            ThemeManager.containerBG()
        )
    }
    private val unselectedItemBgColor: Int by lazy { ThemeManager.containerBG() }

    companion object {
        private const val BACKGROUND_ALPHA = 14
    }

    /**
     * Declared before the init block, so Kotlin initializes the binding first and init can use it.
     */
    private val binding: LayoutSenseCardSelectBinding =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_sense_card_select,
            this,
            true
        )

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The inner card takes touches on its own, so without this copy a tap on the card would
        // not reach l.
        binding.card.setOnClickListener(l)
    }

    fun select(select: Boolean) {
        // Sets the frame's own View selected state in addition to the card colors below.
        isSelected = select
        if (select) {
            setSelected(binding.card)
        } else {
            setUnselected(binding.card)
        }
    }

    init {
        // The card starts with the unselected background. Its stroke keeps the layout's value
        // until select is first called.
        binding.card.setCardBackgroundColor(ThemeManager.containerBG())

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SenseCardSelect)
        // Each part is made visible only when its attribute is present. Otherwise it keeps the
        // visibility set in the layout.
        attributes.getString(R.styleable.SenseCardSelect_title)?.let {
            binding.title.text = it
            binding.title.visibility = View.VISIBLE
        }
        attributes.getString(R.styleable.SenseCardSelect_description)?.let {
            binding.description.text = it
            binding.description.visibility = View.VISIBLE
        }
        attributes.getDrawable(R.styleable.SenseCardSelect_image)?.let {
            binding.image.setImageDrawable(it)
            binding.image.visibility = View.VISIBLE
        }
        // -1 means the attribute is absent. getDimension returns pixels, so 48dp on a density-2
        // screen gives 96f, which sets both width and height to 96.
        attributes.getDimension(R.styleable.SenseCardSelect_imageSize, -1f).let {
            if (it != -1f) {
                binding.image.layoutParams.width = it.toInt()
                binding.image.layoutParams.height = it.toInt()
            }
        }
        attributes.recycle()
    }

    private fun setSelected(view: MaterialCardView?) {
        if (view == null) {
            return
        }
        view.strokeColor = selectedItemStrokeColor
        view.setCardBackgroundColor(selectedItemBgColor)
    }

    private fun setUnselected(view: MaterialCardView?) {
        if (view == null) {
            return
        }
        view.strokeColor = unselectedItemStrokeColor
        view.setCardBackgroundColor(unselectedItemBgColor)
    }
}
