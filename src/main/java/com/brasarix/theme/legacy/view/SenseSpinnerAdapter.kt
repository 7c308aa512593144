/*
 * An ArrayAdapter of text that styles each row for the theme. Both the closed spinner view and the
 * drop-down rows are end-aligned and use the theme's primary text color, but they differ in
 * typeface and size. Rows come from super.getView, so the layout given as resource must yield a
 * TextView, or the cast throws ClassCastException.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.brasarix.fonts.R
import com.brasarix.fonts.TypefaceCache
import com.brasarix.theme.legacy.ThemeManager

class SenseSpinnerAdapter(
    context: Context,
    resource: Int,
    objects: List<CharSequence>
) : ArrayAdapter<CharSequence>(
    context,
    resource,
    objects
) {

    constructor(context: Context, resource: Int, objects: Array<CharSequence>) : this(
        context,
        resource,
        objects.asList()
    )

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        view.setTextColor(ThemeManager.textPrimary())
        view.typeface = TypefaceCache.getDefault(context)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        view.typeface = TypefaceCache.getTypeface(view.context, R.font.circular_std_bold)
        view.setTextColor(ThemeManager.textPrimary())
        // For example, an item "-" is displayed as the not_set string. Only the shown text
        // changes, and the adapter's item stays "-".
        if (view.text == "-") {
            view.text = context.getString(com.brasarix.strings.R.string.not_set)
        }
        return view
    }
}
