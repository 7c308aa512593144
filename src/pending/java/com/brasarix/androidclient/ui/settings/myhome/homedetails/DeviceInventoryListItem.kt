/*
 * A row view for one device type in a home's device inventory: it shows an icon, name, optional
 * notes, a count with add and remove controls, and a nested list of make/model lines. updateUI
 * binds a DeviceInventory.Device and hands that same device to a new MakeModelAdapter. The add and
 * remove handlers then read the count back from its displayed text, step it, refresh the button
 * states and ask the adapter to append or drop a details row, which also changes device.count. The
 * host learns of each change through InteractionListener.
 */
package com.brasarix.androidclient.ui.settings.myhome.homedetails

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemHomeDeviceInventoryDeviceBinding
import com.brasarix.androidclient.model.DeviceInventory
import com.brasarix.androidclient.util.DeviceDrawableUtil
import com.brasarix.core.ui.controls.SenseTextView
import com.brasarix.core.ui.themes.ThemeManager

class DeviceInventoryListItem @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = R.attr.HomeDetailsDeviceItemView) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Callbacks to the host: onUpdated after each count change, onClick when the row's clickView
     * is tapped.
     */
    interface InteractionListener {
        fun onUpdated()
        fun onClick()
    }

    /**
     * Null only until init inflates the layout; every later use goes through a safe call.
     */
    var mBinding: ItemHomeDeviceInventoryDeviceBinding? = null

    var interactionListener: InteractionListener? = null

    init {
        // Inflates with attachToRoot true, so the layout becomes this FrameLayout's child.
        mBinding = DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.item_home_device_inventory_device, this, true)

        mBinding?.setTheme(ThemeManager.getCurrentTheme())

        // When built from code rather than XML, the row defaults to full width and content height.
        if (attrs == null) {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }

        mBinding?.let { binding ->
            binding.addClickView.setOnClickListener {
                // Taps on the surrounding click area are ignored while add is disabled, which
                // happens at MAX_COUNT, so "9+" never reaches toInt here.
                if (binding.add.isEnabled) {
                    var countText = binding.count.text.toString()
                    // "-" is how a null count is shown and counts as 0; e.g. "-" becomes 1, and
                    // "8" becomes 9 and is shown as "9+".
                    var count = if (countText == "-") 0 else countText.toInt()
                    count++
                    countText = if (count == MAX_COUNT) {
                        "9+"
                    } else {
                        count.toString()
                    }

                    binding.count.text = countText

                    updateAddRemoveView(count)

                    (binding.list.adapter as MakeModelAdapter).updateItems(count)
                    // By now the adapter has already changed device.details and device.count.
                    interactionListener?.onUpdated()
                }
            }
            binding.removeClickView.setOnClickListener {
                // Remove is disabled at zero or null, so the count never drops below 0.
                if (binding.remove.isEnabled) {
                    val countText = binding.count.text.toString()

                    // "9+" is how MAX_COUNT is shown, so it parses back to 9 and steps down to 8.
                    var count = if (countText == "9+") 9 else countText.toInt()
                    count--
                    binding.count.text = count.toString()

                    updateAddRemoveView(count)

                    (binding.list.adapter as MakeModelAdapter).updateItems(count)
                    interactionListener?.onUpdated()
                }
            }

            binding.clickView.setOnClickListener {
                interactionListener?.onClick()
            }
        }

    }

    @Suppress("SameParameterValue")
    internal fun updateAddRemoveView(count: Int?) {
        // Null or 0 allows only add, MAX_COUNT allows only remove, and any value between allows
        // both.
        if (count == null || count == 0) {
            enableView(mBinding?.remove, false)
            enableView(mBinding?.add, true)
        } else if (count == MAX_COUNT) {
            enableView(mBinding?.remove, true)
            enableView(mBinding?.add, false)
        } else {
            enableView(mBinding?.remove, true)
            enableView(mBinding?.add, true)
        }
    }

    /**
     * Sets the enabled state and fades the view to half opacity when disabled or back to full when
     * enabled; a null view is ignored.
     */
    private fun enableView(view: View?, enable: Boolean) {
        view?.let {
            it.isEnabled = enable
        }
        if (enable) {
            view?.let {
                it.animate()?.alpha(1.0f)
            }
        } else if (!enable) {
            view?.let {
                it.animate()?.alpha(0.5f)
            }
        }
    }

    /**
     * Fills the row from device; a rebound row gets a fresh adapter and a single decoration.
     */
    fun updateUI(device: DeviceInventory.Device) {
        mBinding?.let {
            it.icon.setImageResource(DeviceDrawableUtil.getDeviceIconResId(context, device.icon, true))
            it.label.text = device.name
            if (!device.notes.isNullOrEmpty()) {
                it.subLabel.text = device.notes
                it.subLabel.visibility = View.VISIBLE
            }
            // Same text mapping the click handlers parse back: null shows "-", 9 shows "9+".
            it.count.text  =
                    when (device.count) {
                        null -> "-"
                        9 -> "9+"
                        else -> device.count.toString()
                    }

            updateAddRemoveView(device.count)
            it.topDivider.visibility = View.VISIBLE

            if (!device.notes.isNullOrEmpty()) {
                it.subLabel.text = device.notes
            }

            // The adapter keeps the device itself, so later add and remove taps edit that device's
            // details and count.
            it.list.adapter = MakeModelAdapter(context, device, mBinding?.root)

            // Leaves a gap of 5 × one_dp between make/model rows. The decoration of an earlier
            // bind is removed first, so a rebound row keeps a single gap.
            while (it.list.itemDecorationCount > 0) it.list.removeItemDecorationAt(0)
            it.list.addItemDecoration(MakeModelDecorator(resources.getDimension(R.dimen.one_dp).toInt() * 5))

        }
    }

    /**
     * Lists one "make model" line for each entry of device.details and keeps that list's size and
     * device.count stepping together.
     */
    class MakeModelAdapter(
            val context: Context,
            val device: DeviceInventory.Device,
            val view: View?) : androidx.recyclerview.widget.RecyclerView.Adapter<MakeModelAdapter.MyViewHolder>() {

        /**
         * The same list object as device.details, so adding or removing here changes the device.
         */
        val mData = device.details
        class MyViewHolder(val textView: SenseTextView) : androidx.recyclerview.widget.RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, pos: Int): MyViewHolder {
            val senseTextView = SenseTextView(parent.context)
            senseTextView.updateTextAppearance(R.style.P_Tertiary)
            senseTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            senseTextView.maxLines = 1
            senseTextView.ellipsize = TextUtils.TruncateAt.END
            return MyViewHolder(senseTextView)
        }

        override fun getItemCount(): Int = mData.size

        override fun onBindViewHolder(vh: MyViewHolder, pos: Int) {
            // A null or empty make or model falls back to the R.string.make or R.string.model
            // placeholder text.
            val make = if (mData[pos].make.isNullOrEmpty()) context.getString(R.string.make) else mData[pos].make
            val model = if (mData[pos].model.isNullOrEmpty()) context.getString(R.string.model) else mData[pos].model
            vh.textView.text = context.getString(R.string.str1_str2, make, model)
        }

        /**
         * Compares the new count with the current row count: with 3 rows, a new count of 2 removes
         * the last row and a new count of 4 appends an empty one. Each call moves one row.
         */
        fun updateItems(count: Int) {
            if (count < mData.size) {
                removeItem()
            } else {
                addItem()
            }
        }

        private fun addItem() {
            val pos = mData.size
            mData.add(pos, DeviceInventory.Details("", ""))
            notifyItemInserted(pos)
            // A null count becomes 1 on the first add.
            device.count = if (device.count == null) 1 else device.count!! + 1
        }

        private fun removeItem() {
            val pos = mData.size - 1
            mData.removeAt(pos)
            notifyItemRemoved(pos)
            // A null count stays null.
            device.count = if (device.count == null) null else device.count!! - 1
        }

    }

    class MakeModelDecorator(val padding: Int) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // The first row gets no top gap; every later row gets padding above it.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = padding
            }
        }
    }

    companion object {
        /**
         * Highest count; it is shown as "9+" and disables the add button.
         */
        const val MAX_COUNT = 9
    }

}
