/*
 * Shows a labelled Spinner whose list starts with the label itself, optionally followed by an
 * empty hyphen entry, before the real choices. The init block reads XML attributes to fill the
 * label, the list and dataStartingIndex, the first index counted as a real choice; positions below
 * it count as no selection. Picking an item toggles the label's visibility, passes the position
 * through setSelection and reports getSelection() to interactionListener, while a tap on clickView
 * opens the spinner. SpinnerAdapter serves items from its replaceable data list, hiding row 0 in
 * the open list and greying it in the closed view.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brasarix.fonts.TypefaceCache
import com.brasarix.theme.R
import com.brasarix.theme.databinding.LayoutSenseDropdownViewBinding
import com.brasarix.theme.legacy.ThemeManager

class SenseDropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SenseDropdownView
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set in the property initializer, so it exists before init runs; inflation attaches the
     * layout to this view.
     */
    var mBinding: LayoutSenseDropdownViewBinding? =
        LayoutSenseDropdownViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    private val dataStartingIndex: Int

    var interactionListener: InteractionListener? = null

    init {
        // Without XML attributes the view is built in code, so it gives itself full-width,
        // wrap-content layout params.
        if (attrs == null) {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.SenseDropdownView)

        val label = styledAttrs.getText(R.styleable.SenseDropdownView_dropDownViewLabel)

        setLabel(label)

        // With the hyphen the list is label, "", A, B, so A at index 2 is the first real choice;
        // with dropDownViewNoHyphen it is label, A, B and A sits at 1.
        dataStartingIndex = if (!styledAttrs.getBoolean(R.styleable.SenseDropdownView_dropDownViewNoHyphen, false)) {
            2 // label entry followed by an empty hyphen entry
        } else {
            1 // don't include an initial empty string
        }

        // Without a dropDownViewData array the list holds only the label, or a single empty string
        // when there is no label either.
        mBinding?.spinner?.adapter = SpinnerAdapter(
            context,
            R.layout.item_sense_dropdown_text_view,
            (styledAttrs.getTextArray(R.styleable.SenseDropdownView_dropDownViewData) ?: arrayOf(label ?: "")).toMutableList()
        )

        styledAttrs.recycle()
        mBinding?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position >= dataStartingIndex) {
                    mBinding?.label?.visibility = VISIBLE
                } else {
                    mBinding?.label?.visibility = INVISIBLE
                }

                // When the hyphen at 1 is picked, setSelection moves the spinner back to 0, so the
                // listener then receives null from getSelection().
                setSelection(position)

                interactionListener?.onItemSelected(getSelection())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing.
            }
        }

        mBinding?.clickView?.setOnClickListener {
            mBinding?.spinner?.performClick()
            interactionListener?.onViewTouched()
        }
    }

    fun setLabel(label: CharSequence?) {
        mBinding?.label?.text = label
    }

    /**
     * Replaces only the adapter's data field, which getCount and getItem read; the list given to
     * ArrayAdapter at construction stays as it was. The cast throws if the spinner or its adapter
     * is missing.
     */
    fun setData(data: List<String>) {
        (mBinding?.spinner?.adapter as SpinnerAdapter).data = data
        (mBinding?.spinner?.adapter as SpinnerAdapter).notifyDataSetChanged()
    }

    /**
     * dataStartingIndex is not changed here and keeps the value read from XML, so includeHyphen
     * does not alter which index counts as the first real choice.
     */
    fun setLabelAndDropDownList(label: String, dropdownData: Collection<String>, includeHyphen: Boolean = true) {
        setData(buildList {
            add(label)
            if (includeHyphen) {
                add("")
            }
            addAll(dropdownData)
        })
    }

    /**
     * An element that is null or not in the list gives index -1, which setSelection(Int) ignores.
     */
    fun setSelection(element: String?) {
        setSelection((mBinding?.spinner?.adapter as SpinnerAdapter).data.indexOf<CharSequence?>(element))
    }

    /**
     * Positions below dataStartingIndex other than 1, such as 0 or -1, change nothing; 1 only
     * reaches the else branch when the hyphen is on, and resets the spinner to the label.
     */
    private fun setSelection(pos: Int) {
        if (pos >= dataStartingIndex) {
            mBinding?.spinner?.setSelection(pos)
        } else if (pos == 1) {
            mBinding?.spinner?.setSelection(0)
        }
    }

    fun getSelection(): String? {
        // Yields the selected text only for real choices; the label, the hyphen or a missing
        // spinner give null.
        return if (mBinding?.spinner?.let { it.selectedItemPosition >= dataStartingIndex } == true) {
            mBinding?.spinner?.selectedItem?.toString()
        } else {
            null
        }
    }

    interface InteractionListener {
        fun onViewTouched()
        fun onItemSelected(selectedItem: String?)
    }

    class SpinnerAdapter(context: Context, resource: Int, objects: List<CharSequence>) :
        ArrayAdapter<CharSequence>(context, resource, objects) {
        var data: List<CharSequence> = objects

        /**
         * Ten one_dp units in pixels, used as padding on every side and, times five, as the
         * open-list row height.
         */
        private val listItemPadding =
            (context.resources.getDimension(com.brasarix.dimen.R.dimen.one_dp) * 10).toInt()

        init {
            setDropDownViewResource(R.layout.item_sense_dropdown_text_view)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent) as TextView

            // Row 0 holds the label, so a zero height hides it from the open list.
            if (position == 0) {
                view.height = 0
            } else {
                view.height = listItemPadding * 5
            }

            // The empty hyphen entry is shown as "-" only in the open list; the closed view shows
            // it empty.
            if (view.text.isEmpty()) {
                view.text = "-"
            }

            view.setBackgroundColor(ThemeManager.containerBG())
            view.setPadding(
                listItemPadding,
                listItemPadding,
                listItemPadding,
                listItemPadding
            )

            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setTextColor(ThemeManager.textPrimary())
            view.setTypeface(
                TypefaceCache.getDefault(context)
            )
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            return view
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent) as TextView
            // Only the label row gets the grey colour; other rows keep whatever colour the layout
            // gives them.
            if (position == 0) {
                view.setTextColor(ContextCompat.getColor(context, com.brasarix.colors.R.color.warm_grey_two_70))
            }
            return view
        }

        /**
         * Count and items come from data rather than the constructor list, so setData changes what
         * the spinner shows.
         */
        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): CharSequence {
            return data[position]
        }
    }
}
