/*
 * Shows a labelled spinner whose entries come from styled attributes or from setData, and reports
 * choices to an InteractionListener. The init block inflates the binding, fills a SpinnerAdapter,
 * and wires the spinner's selection callback and a click area that opens the spinner. Positions 0
 * and 1 are not treated as real values: 0 is a placeholder hidden from the drop-down, a pick at 1
 * is pushed back to 0, and only positions 2 and up show the label and make getSelection return
 * text.
 */
package com.brasarix.androidclient.ui.controls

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

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.LayoutSenseDropdownViewBinding
import com.brasarix.core.ui.themes.ThemeManager
import com.brasarix.fonts.TypefaceCache

class SenseDropdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.SenseDropdownView) : FrameLayout(context, attrs, defStyleAttr) {

    var mBinding: LayoutSenseDropdownViewBinding?

    var interactionListener: InteractionListener? = null

    init {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = LayoutSenseDropdownViewBinding.inflate(inflater, this, true)

        if(attrs == null){
            layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Index 0 of this styleable is read as the entry array and index 1 as the label text.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SenseDropdownView)

        // Label text.
        val label = typedArray.getText(1)
        // let here also runs for null, so a missing label clears the label text.
        label.let {
            setLabel(it)
        }

        // Spinner data; falls back to the label alone.
        var getData: Array<CharSequence?>? = typedArray.getTextArray(0)
        if(getData == null){
            // Example: with no array and label "Size", the spinner holds one entry, "Size", at
            // position 0.
            getData = arrayOf<CharSequence?>(label ?: "")
        }
        val data: Array<CharSequence?> = getData

        mBinding?.run{
            spinner?.adapter = SpinnerAdapter(context, R.layout.item_sense_dropdown_text_view, data.toMutableList())
        }
        typedArray.recycle()

        mBinding?.run {
            spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    // The label is visible only while a real value at position 2 or above is
                    // selected.
                    if (pos >= 2) {
                        mBinding?.label?.visibility = View.VISIBLE
                    } else {
                        mBinding?.label?.visibility = View.INVISIBLE
                    }
                    // Sends the user's pick through the same rules as programmatic selection, so a
                    // pick at position 1 is reset to the placeholder at 0.
                    setSelection(pos)
                    // The listener gets the filtered value, which is null for positions below 2.
                    interactionListener?.let { it.onItemSelected(getSelection()) }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
        }
        mBinding?.run {
            clickView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Opens the spinner's drop-down as if the spinner itself had been tapped, then
                    // tells the listener.
                    mBinding?.spinner?.performClick()
                    interactionListener?.let {
                        it.onViewTouched()
                    }
                }
            })
        }

    }

    private fun setLabel(label: CharSequence?) {
        mBinding?.run {
            this.label.text = label
        }
    }

    fun setData(data: List<CharSequence>) {
        (mBinding?.spinner?.adapter as SpinnerAdapter).setData(data)
        (mBinding?.spinner?.adapter as SpinnerAdapter).notifyDataSetChanged()
    }

    fun setSelection(element: String?) {
        // indexOf gives -1 for an unknown element, and the private overload ignores negative
        // positions, so the selection stays as it was.
        val pos = (mBinding?.spinner?.adapter as SpinnerAdapter).getData().indexOf(element)
        setSelection(pos)
    }

    /**
     * Positions 2 and up are applied as given, 1 falls back to the placeholder at 0, and 0 or
     * below leaves the spinner unchanged.
     */
    private fun setSelection(pos: Int) {
        if (pos >= 2) {
            mBinding?.run {
                spinner?.setSelection(pos)
            }
        } else if (pos == 1) {
            mBinding?.run {
                spinner?.setSelection(0)
            }
        }
    }

    fun getSelection(): String? {
        return if ((mBinding?.spinner?.selectedItemPosition ?: -1) >= 2) {
            mBinding?.spinner?.selectedItem?.toString()
        } else {
            null
        }
    }

    interface InteractionListener {
        fun onItemSelected(selectedItem: String?)
        fun onViewTouched()
    }

    /**
     * Keeps its own list instead of ArrayAdapter's storage; getCount and getItem read that list,
     * so the base getView renders rows from it.
     */
    class SpinnerAdapter(context: Context, resource: Int, objects: List<CharSequence?>) : ArrayAdapter<CharSequence?>(context, resource, objects) {

        private var data: List<CharSequence?> = objects
        /**
         * Ten times the one_dp dimension, used as row padding and, times five, as the drop-down
         * row height.
         */
        private val listItemPadding = (context.resources.getDimension(R.dimen.one_dp) * 10).toInt()

        init {
            setDropDownViewResource(R.layout.item_sense_dropdown_text_view)
        }

        fun getData(): List<CharSequence?> = data

        fun setData(newData: List<CharSequence?>) {
            data = newData
        }

        override fun getCount(): Int = data.size

        override fun getItem(pos: Int): CharSequence? = data[pos]

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Builds the drop-down row from the closed-view layout and restyles it on every call,
            // since rows may be recycled.
            val rowView: TextView = super.getView(position, convertView, parent) as TextView

            // The first entry acts as a placeholder and is hidden in the drop-down.
            if (position == 0) {
                // A zero height hides the placeholder row in the open list.
                rowView.height = 0
            } else {
                rowView.height = listItemPadding * 5
            }

            // Empty entries show as a dash so their row is not blank.
            if (rowView.text.isEmpty()) {
                rowView.text = "-"
            }

            rowView.setBackgroundColor(ThemeManager.containerBG())
            rowView.setPadding(listItemPadding, listItemPadding, listItemPadding, listItemPadding)
            rowView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            rowView.setTextColor(ThemeManager.textPrimary())
            rowView.typeface = TypefaceCache.getDefault(context)
            rowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            return rowView
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val rowView: TextView = super.getView(position, convertView, parent) as TextView
            if (position == 0) rowView.setTextColor(ContextCompat.getColor(context, R.color.warm_grey_two_70))
            return rowView
        }
    }
}
