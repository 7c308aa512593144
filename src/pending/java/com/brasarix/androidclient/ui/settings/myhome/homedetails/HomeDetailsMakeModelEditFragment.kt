/*
 * Lets the user edit the make and model of each detail entry of one device, taken from the shared
 * HomeDetailsViewModel's edit copy of the inventory. onActivityCreated looks up the device from
 * the view model's current category, section and device positions and gives its details to
 * MakeModelEditAdapter, which edits private copies of them. Each keystroke writes into those
 * copies and calls checkForUpdates, which enables the nav bar menu option according to isDiff
 * between the device and a copy carrying the edited details. Tapping that option runs
 * doneUpdating, which stores the edited copies on the device and goes back.
 */
package com.brasarix.androidclient.ui.settings.myhome.homedetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentHomeDetailsMakeModelEditBinding
import com.brasarix.androidclient.databinding.ItemHomeDeviceInventoryMakeModelEditBinding
import com.brasarix.androidclient.model.DeviceInventory
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.ui.controls.SenseNavBar
import com.brasarix.androidclient.ui.util.SenseListItemDividerDecoration
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.controls.SenseEditTextView
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

/**
 * Editable way to update device inventory automatic device details.
 */
class HomeDetailsMakeModelEditFragment : BaseFragment() {

    private var mBinding: FragmentHomeDetailsMakeModelEditBinding? = null
    private var mViewModel: HomeDetailsViewModel? = null
    private var mDevice: DeviceInventory.Device? = null

    /**
     * Set in onAttach and cleared in onDetach, so onActivityCreated does nothing unless the
     * fragment is attached.
     */
    var mContext: Context? = null

    // region LIFECYCLE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_details_make_model_edit, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fbScreenName = SenseAnalyticsGenerated.ScreenName.None
        mBinding?.theme = ThemeManager.getCurrentTheme()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The context is cast to BaseActivity so the view model is scoped to the host activity and
        // is the same instance that holds the positions set before this screen opened.
        mContext?.let { context ->
            mViewModel = ViewModelProviders.of(context as BaseActivity).get(HomeDetailsViewModel::class.java)
            // Setup only runs when the category position, that category, the section position and
            // the device position are all non-null; an index outside the sections or devices lists
            // throws.
            mViewModel?.currentPosCategory?.let { posCategory ->
                // get current activated device
                mViewModel?.userEditDeviceInventory?.categories?.get(posCategory)?.let { category ->
                    mViewModel?.currentPosSection?.let { posSection ->
                        mViewModel?.currentPosDevice?.let { posDevice ->

                            val device = category.sections[posSection].devices[posDevice]
                            // assign model device
                            mDevice = device

                            // nav bar
                            device.name?.let { mBinding?.navBar?.addTitle(it) }
                            // The menu option is the only path that saves the edits; back
                            // navigation leaves device.details unchanged.
                            mBinding?.navBar?.setMenuOptionClickListener {
                                doneUpdating()
                            }

                            // recycler config (list)
                            mBinding?.list?.adapter = MakeModelEditAdapter(context, device.details, this@HomeDetailsMakeModelEditFragment, device.name)
                            // The decoration is added each time onActivityCreated runs on the same
                            // binding.
                            mBinding?.list?.addItemDecoration(SenseListItemDividerDecoration(context, R.dimen.settings_section_spacing, true, true))
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        when (action) {
            SenseNavBar.ActionBack.Back -> {
                fragmentTransition?.goBack()
            }
            SenseNavBar.ActionBack.Finish -> {
                super.onBackItemClick(action)
            }
        }
    }

    // endregion LIFECYCLE

    // region CLICK HANDLERS

    internal fun doneUpdating() {
        // update model
        mDevice?.let { device ->

            val adapter = mBinding?.list?.adapter

            // Assigns the adapter's own list object, so device.details then shares the edited
            // copies rather than the adapter's original mData.
            device.details = (adapter as MakeModelEditAdapter).userEditedData
        }
        // go back
        fragmentTransition?.goBack()
    }

    // endregion CLICK HANDLERS

    // region HELPERS

    private fun checkForUpdates(details: MutableList<DeviceInventory.Details>) {
        // The copy replaces only details; if mDevice is null the result is null and the elvis
        // keeps the menu option disabled.
        val device = mDevice?.copy(details = details)
        mBinding?.navBar?.enableMenuOption(device?.isDiff(mDevice) ?: false)
    }

    // endregion HELPERS

    // region ADAPTER

    class MakeModelEditAdapter(val context: Context,
                               val mData: MutableList<DeviceInventory.Details>,
                               val fragment: HomeDetailsMakeModelEditFragment,               // will hold ref to main and current devices/details
                               val deviceName: String?) : RecyclerView.Adapter<MakeModelEditAdapter.MyViewHolder>() {

        /**
         * The weak reference lets text listeners skip checkForUpdates once the fragment has been
         * collected instead of holding it alive.
         */
        private val fragmentWR: WeakReference<HomeDetailsMakeModelEditFragment> = WeakReference(fragment)
        val userEditedData = mutableListOf<DeviceInventory.Details>()

        /**
         * Each detail is copied, so typing changes only userEditedData and leaves mData, and
         * through it the device, untouched until doneUpdating. For two details, userEditedData
         * holds two new objects at indexes 0 and 1.
         */
        init {
            // copy of member vars that change with each key stroke
            mData.forEach {
                userEditedData.add(it.copy())
            }
        }

        //region OVERRIDES

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_device_inventory_make_model_edit, parent, false))
        }

        override fun getItemCount(): Int {
            // Counted from mData, which has the same size as userEditedData after init.
            return mData.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val details = userEditedData[position]

            // set title?
            if (deviceName.isNullOrEmpty() || mData.size <= 1) {
                // The title is hidden when there is no device name or at most one entry, since a
                // numbered label adds nothing for a single row.
                holder.mBinding?.name?.visibility = View.GONE
            } else {
                // Rows are numbered from 1, so position 0 is shown with "1" and position 1 with
                // "2" in the string resource's format.
                holder.mBinding?.name?.text = context.resources.getString(R.string.sticky_item_time_format, deviceName, (position + 1).toString())
            }
            // set data
            holder.mBinding?.make?.setOnTextUpdateListener(object : SenseEditTextView.OnTextUpdateListener {
                // Uses holder.adapterPosition instead of the bound position, so a recycled holder
                // writes into the row it currently shows.
                override fun onTextUpdated(text: String) {
                    // update value
                    userEditedData[holder.adapterPosition].make = text
                    // check for updates
                    fragmentWR.get()?.checkForUpdates(userEditedData)
                }
            })
            holder.mBinding?.make?.text = details.make
            holder.mBinding?.model?.setOnTextUpdateListener(object : SenseEditTextView.OnTextUpdateListener {
                override fun onTextUpdated(text: String) {
                    // update value
                    userEditedData[holder.adapterPosition].model = text
                    // check for updates
                    fragmentWR.get()?.checkForUpdates(userEditedData)
                }
            })
            holder.mBinding?.model?.text = details.model
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The binding is made from the inflated item view, and the current theme is applied
             * once per holder rather than on every bind.
             */
            val mBinding: ItemHomeDeviceInventoryMakeModelEditBinding? = DataBindingUtil.bind(itemView)

            init {
                mBinding?.theme = ThemeManager.getCurrentTheme()
            }
        }

        // endregion OVERRIDES
    }

    // endregion ADAPTER
}
