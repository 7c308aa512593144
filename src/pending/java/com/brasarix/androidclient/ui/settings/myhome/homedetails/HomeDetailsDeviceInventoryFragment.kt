/*
 * Shows and edits one category of a home's device inventory and saves it through the
 * activity-scoped HomeDetailsViewModel. The view model is looked up in onActivityCreated using the
 * context kept by onAttach, and updateUI renders the category at currentPosCategory of
 * userEditDeviceInventory as a two-level list: SectionsAdapter gives one row per section, each
 * holding a DeviceInventoryDeviceAdapter of device items. Edits write straight into the category
 * objects, and the edit paths here then call updateSaveOption, which enables the nav bar menu
 * option only while that category differs from the one in deviceInventoryObservable. The menu
 * option runs saveUpdates, which goes back on success or offers a retry snackbar on failure.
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
import com.brasarix.androidclient.databinding.FragmentHomeDetailsDeviceInventoryBinding
import com.brasarix.androidclient.databinding.ItemHomeDeviceInventorySectionBinding
import com.brasarix.androidclient.model.DeviceInventory
import com.brasarix.androidclient.model.DeviceInventory.Category
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.ui.controls.SenseNavBar.ActionBack
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.ui.controls.SenseCheckbox
import com.brasarix.core.ui.controls.SenseToggleButton
import com.brasarix.core.ui.themes.ThemeManager
import com.brasarix.androidclient.ui.util.SnackbarUtil
import java.lang.ref.WeakReference

class HomeDetailsDeviceInventoryFragment : BaseFragment() {

    // ui components
    var mBinding: FragmentHomeDetailsDeviceInventoryBinding? = null
    var mContext: Context? = null

    // view models
    private var mViewModel: HomeDetailsViewModel? = null

    /**
     * Built once per fragment as a not-cancelable loading dialog; saveUpdates shows it and both
     * result callbacks dismiss it.
     */
    var senseAlertDialogFragment: SenseAlertDialogFragment = SenseAlertDialogFragment.Builder(0)
        .withLoadingNotCancelable()
        .build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container adds the returned root itself; inflating
        // through DataBindingUtil lets later code reach navBar, sections, other and noneOption as
        // binding fields.
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_home_details_device_inventory,
                container,
                false
            )
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SettingsDeviceInventory)
        mBinding?.theme = ThemeManager.getCurrentTheme()
        // The save action; whether it can be pressed is set by updateSaveOption.
        mBinding?.navBar?.setMenuOptionClickListener { saveUpdates() }
    }

    override fun onBackItemClick(action: ActionBack) {
        // Back pops this screen through fragmentTransition, Finish defers to BaseFragment, and any
        // other action is ignored.
        when (action) {
            ActionBack.Back -> fragmentTransition?.goBack()
            ActionBack.Finish -> super.onBackItemClick(action)
            else -> {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContext?.let {
            // Scoped to the activity, so this screen shares the same instance, with its edit copy
            // and position fields, with other fragments of that activity; the cast throws if the
            // context is not a BaseActivity.
            mViewModel =
                ViewModelProviders.of(it as BaseActivity).get(HomeDetailsViewModel::class.java)
        }

        // Renders only when both the edit copy and the category position are set; otherwise the
        // screen stays unbound, and a position past the list end throws.
        mViewModel?.userEditDeviceInventory?.let {
            mViewModel?.currentPosCategory?.let { pos ->
                updateUI(it.categories[pos])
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

    /**
     * The listeners set here keep a reference to this category object, so later toggles and clears
     * mutate it directly.
     */
    fun updateUI(category: Category) {
        mBinding?.apply {
            this@HomeDetailsDeviceInventoryFragment.mContext?.let {
                sections.adapter = SectionsAdapter(it, category.sections, this@HomeDetailsDeviceInventoryFragment)
            }
            // Hidden for exactly one section, the same case in which SectionsAdapter hides the
            // section title.
            padding.visibility = if (category.sections.size == 1) View.GONE else View.VISIBLE
            other.setOnClickListener {
                fragmentTransition?.addByPresent(HomeDetailsDeviceOtherEditFragment())
            }
            other.subLabelText = category.other
            // The other row counts as selected only when category.other holds text; null or ""
            // leaves it unchecked and not clickable.
            other.checkbox.isChecked = !category.other.isNullOrEmpty()
            other.isClickable = !category.other.isNullOrEmpty()
            // Checking opens the free-text edit fragment; unchecking clears the text in both the
            // category and the row. Either way the save state is recomputed.
            other.checkbox.checkedListener = { isChecked: Boolean ->
                if (isChecked) fragmentTransition?.addByPresent(HomeDetailsDeviceOtherEditFragment())
                else {
                    category.other = ""
                    other.subLabelText = null
                    other.isClickable = false
                }
                this@HomeDetailsDeviceInventoryFragment.updateSaveOption()
            }
            // Set up only when the category marks the none option as shown; otherwise the row
            // keeps its layout's visibility.
            if (category.noneOption?.shown == true) {
                noneOption.visibility = View.VISIBLE
                noneOption.labelText = category.noneOption?.title
                noneOption.toggleSwitch.setChecked(category.noneOption?.selected ?: false)
                // Called directly because setChecked runs before any listener is attached, so a
                // stored selected state still dims the list and resets counts on first render.
                handleOnNoneOptionToggled(category.noneOption?.selected ?: false, category)
                noneOption.toggleSwitch.setListener(object : SenseToggleButton.OnToggledControlListener{
                    override fun onToggled(isChecked: Boolean) {
                        handleOnNoneOptionToggled(isChecked, category)
                    }
                })
            }

        }
        updateSaveOption()
    }

    /**
     * Selecting dims the sections, shows nonClickView over them, unchecks other, disables its row
     * and zeroes every device's count and details. Deselecting restores the look and the other row
     * only; cleared counts and text stay cleared.
     */
    private fun handleOnNoneOptionToggled(isChecked: Boolean, category: Category) {
        category.noneOption?.selected = isChecked
        if (isChecked) {
            mBinding?.sections?.apply {
                alpha = 0.5f
            }
            mBinding?.nonClickView?.apply {
                visibility = View.VISIBLE
            }
            mBinding?.apply {
                if (other.checkbox.getCurrentMode() == SenseCheckbox.Mode.Checked){
                    // Goes through a click rather than a state change so other's checkedListener
                    // runs its clearing branch.
                    other.checkbox.performClick()}
                other.setEnabled(false)
                for (section in category.sections){
                    for (device in section.devices){
                        device.count = 0
                        device.details.clear()
                        // Runs once per device; rebinding the sections builds new device adapters
                        // from the mutated lists.
                        mBinding?.sections?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        } else {
            mBinding?.sections?.apply {
                alpha = 1f
            }
            mBinding?.nonClickView?.apply {
                visibility = View.GONE
            }
            mBinding?.apply {
                other.setEnabled(true)
            }
        }
        updateSaveOption()
    }

    /**
     * Compares the same position in the loaded and edited inventories; if either side is missing,
     * isDiff gets null or the result is false, and a missing edit copy leaves the option disabled.
     */
    fun updateSaveOption() {
        mViewModel?.currentPosCategory?.let { pos ->
            val originData = mViewModel?.deviceInventoryObservable?.value?.categories?.get(pos)
            val editData =
                mViewModel?.userEditDeviceInventory?.categories?.get(pos)
            mBinding?.navBar?.enableMenuOption(editData?.isDiff(originData) ?: false)
        }
    }

    fun saveUpdates() {
        // Showing again on a retry reuses the same dialog instance.
        senseAlertDialogFragment.show(childFragmentManager, null)
        // Held weakly so callbacks arriving after the fragment is released do nothing beyond
        // dismissing the dialog.
        val fragmentWR = WeakReference(this)
        mViewModel?.saveDeviceInventory(object : SenseCoreApiClient.Listener<DeviceInventory> {
            override fun onSuccess(result: DeviceInventory) {
                // Checked with isAdded so a dialog already gone is skipped, and dismissed allowing
                // state loss since the result may arrive after state is saved.
                if (senseAlertDialogFragment.isAdded) senseAlertDialogFragment.dismissAllowingStateLoss()
                fragmentWR.get()?.apply {
                    activity?.onBackPressed()
                }
            }

            override fun onError(error: SenseError) {
                if (senseAlertDialogFragment.isAdded) senseAlertDialogFragment.dismissAllowingStateLoss()
                fragmentWR.get()?.apply {
                    mBinding?.let {
                    // Anchored to the root view; the retry calls saveUpdates again through the
                    // weak reference.
                    SnackbarUtil.Builder(it.root, SnackbarUtil.Mode.Failed)
                            .onRetryIndefinite(SnackbarUtil.ConnectFailedAlertListener {
                                fragmentWR.get()?.saveUpdates()
                            })
                            .build()
                    }
                }

            }
        })
    }

    /**
     * Outer list: one row per section, each row owning its own device list.
     */
    class SectionsAdapter(val context: Context, val mData: List<DeviceInventory.Section>, val fragment: HomeDetailsDeviceInventoryFragment) : RecyclerView.Adapter<SectionsAdapter.SectionViewHolder>() {

        private val fragmentWR: WeakReference<HomeDetailsDeviceInventoryFragment> = WeakReference(fragment)

        override fun onCreateViewHolder(parent: ViewGroup, pos: Int): SectionViewHolder {
            return SectionViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_home_device_inventory_section, parent, false))
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun onBindViewHolder(viewHolder: SectionViewHolder, pos: Int) {
            val data = mData[pos]
            // Hides the title only for a single-section list; with several sections the title
            // keeps its layout visibility.
            if (mData.size == 1) viewHolder.mBinding?.title?.visibility = View.GONE
            fragmentWR.get()?.apply {
                viewHolder.mBinding?.title?.text = data.title
                // Each bind builds a fresh device adapter and passes the section holder so a
                // device click can read its section position.
                viewHolder.mBinding?.sectionList?.adapter = DeviceInventoryDeviceAdapter(this@SectionsAdapter.context, data.devices, this, viewHolder)
            }
        }

        class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * bind returns null when the view has no data binding, so every use goes through a
             * safe call.
             */
            val mBinding: ItemHomeDeviceInventorySectionBinding? =
                DataBindingUtil.bind(itemView)

            init {
                mBinding?.theme = ThemeManager.getCurrentTheme()
            }
        }

        /**
         * Inner list of devices for one section; items report edits and taps back to the fragment
         * through the weak reference.
         */
        class DeviceInventoryDeviceAdapter(val context: Context, val mData: List<DeviceInventory.Device>, fragment: HomeDetailsDeviceInventoryFragment, private val sectionViewHolder: SectionViewHolder) : RecyclerView.Adapter<DeviceInventoryDeviceAdapter.DeviceItemViewHolder>() {

            private val fragmentWR: WeakReference<HomeDetailsDeviceInventoryFragment> = WeakReference(fragment)

            override fun onCreateViewHolder(parent: ViewGroup, pos: Int): DeviceItemViewHolder {
                // The item view is built in code with the parent's context instead of being
                // inflated.
                return DeviceItemViewHolder(
                    DeviceInventoryListItem(parent.context))
            }

            override fun getItemCount(): Int {
                return mData.size
            }

            override fun onBindViewHolder(vh: DeviceItemViewHolder, pos: Int) {
                // The listener is replaced on every bind, so a recycled item reports for the
                // device it now shows.
                vh.listItem.updateUI(mData[pos])
                vh.listItem.setInteractionListener(object :
                    DeviceInventoryListItem.InteractionListener {
                    // An item edit changed device data, so the save state is recomputed.
                    override fun onUpdated() {
                        fragmentWR.get()?.updateSaveOption()
                    }

                    override fun onClick() {
                        // Reads adapterPosition at tap time rather than the bound pos, and opens
                        // the make/model editor only for a device that already has details; the
                        // positions are stored first in the shared view model the presented
                        // fragment can read.
                        if (mData[vh.adapterPosition].details.isNotEmpty()){
                            fragmentWR.get()?.apply {
                                mViewModel?.currentPosSection = sectionViewHolder.adapterPosition
                                mViewModel?.currentPosDevice = vh.adapterPosition
                                fragmentTransition?.addByPresent(HomeDetailsMakeModelEditFragment())
                            }
                        }
                    }
                })
            }

            class DeviceItemViewHolder(val listItem: DeviceInventoryListItem) :
                RecyclerView.ViewHolder(listItem)
        }
    }

}
