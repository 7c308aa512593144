/*
 * A reusable row view for one energy source that inflates its layout into itself, reads its icon,
 * title, chevron and divider settings from XML attributes once at construction, and then shows
 * per-source figures whenever setData is called. The setters change the icon and title after
 * inflation, and the nested Model carries the three optional figures.
 */
package com.brasarix.androidclient.ui.sources

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.brasarix.androidclient.databinding.ItemEnergySourceBinding
import com.brasarix.strings.SenseStrings
import com.brasarix.theme.R
import com.brasarix.utils.setAsGone
import com.brasarix.utils.setAsVisible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class EnergySourceItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_EnergySourceItem(context, attrs) {

    /**
     * Used only by setData to format the percent, so it must be injected before setData is first
     * called.
     */
    @Inject
    lateinit var senseStrings: SenseStrings

    /**
     * Passing this with attach true makes the layout's views children of this view; the property
     * comes before the init block, so the binding exists when init runs.
     */
    private val binding: ItemEnergySourceBinding = ItemEnergySourceBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EnergySourceItem)

        // Without an icon attribute the icon view keeps whatever visibility the layout gives it.
        if (typedArray.hasValue(R.styleable.EnergySourceItem_icon)) {

            @Suppress("SameParameterValue")
            val drawable: Drawable? = ContextCompat.getDrawable(context,
                    typedArray.getResourceId(R.styleable.EnergySourceItem_icon, 0))
            binding.icon.setAsVisible()
            binding.icon.setImageDrawable(drawable)
        }

        typedArray.getString(R.styleable.EnergySourceItem_title)?.let {
            binding.name.text = it
        }

        if (typedArray.getBoolean(R.styleable.EnergySourceItem_show_chevron, false)) {
            binding.chevron.setAsVisible()
        }

        // The divider is shown unless the attribute is set to false.
        if (typedArray.getBoolean(R.styleable.EnergySourceItem_show_divider, true)) {
            binding.divider.setAsVisible()
        } else {
            binding.divider.setAsGone()
        }

        // Every attribute read comes before this line; the typed array must not be used after it
        // is recycled.
        typedArray.recycle()
    }

    /**
     * Only the image changes, so an icon left hidden at construction stays hidden.
     */
    fun setIcon(resource: Drawable?) {
        binding.icon.setImageDrawable(resource)
    }

    fun setIconResource(resId: Int) {
        binding.icon.setImageResource(resId)
    }

    fun setTitle(text: CharSequence?) {
        binding.name.text = text
    }

    /**
     * For percent 42, the text comes from senseStrings.percentFormat; a null percent or kwhText
     * clears its field, and a null costString hides the cost view.
     */
    fun setData(model: Model) {
        binding.percent.text = if (model.percent != null)
            senseStrings.percentFormat(context, model.percent ?: 0) else ""
        binding.kwh.text = model.kwhText ?: ""
        if (model.costString != null) {
            binding.cost.text = model.costString
            binding.cost.visibility = VISIBLE
        } else {
            binding.cost.visibility = GONE
        }
    }

    /**
     * Every field is optional, and each null is handled in setData.
     */
    class Model(
        var percent: Int? = null,
        var kwhText: String? = null,
        var costString: String? = null
    )
}
