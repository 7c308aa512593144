/*
 * Shows a home's editable details and a list of its device inventory categories. onAttach keeps
 * the context. onViewCreated registers a local broadcast receiver and wires the nav bar save
 * action. onActivityCreated gets an activity-scoped view model, observes its options and inventory
 * values, and then starts loading. Each edit is written straight into the view model's
 * monitorAttributes, and that copy is compared with AccountManager's stored copy to enable saving.
 * saveChanges posts only the changed fields; on success it stores the result and finishes the host
 * activity, and on failure it offers a retry.
 */
package com.brasarix.androidclient.ui.settings.myhome.homedetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentHomeDetailsBinding
import com.brasarix.androidclient.model.DeviceInventory
import com.brasarix.androidclient.model.MonitorAttributes
import com.brasarix.androidclient.model.MonitorAttributesOptions
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.ui.controls.SenseDropdownView
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.ui.util.SenseListItem2ViewHolder
import com.brasarix.androidclient.ui.util.SenseURLSpan
import com.brasarix.androidclient.ui.util.SnackbarUtil
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.ui.controls.SenseEditTextView
import com.brasarix.core.ui.controls.SenseListItem2
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference
import java.util.EnumSet

class HomeDetailsFragment : BaseFragment() {

    /**
     * Set in onCreateView and null before it, so every use goes through a safe call and is skipped
     * while no view exists.
     */
    var mBinding: FragmentHomeDetailsBinding? = null
    /**
     * Set in onAttach and cleared in onDetach. onViewCreated and onActivityCreated cast it to
     * BaseActivity, so the host activity must be a BaseActivity.
     */
    var mContext: Context? = null

    /**
     * Obtained with the activity as scope, so any fragment of the same activity that asks for
     * HomeDetailsViewModel gets this instance. The adapter's click handler relies on that when it
     * sets currentPosCategory before pushing the next screen.
     */
    internal var mViewModel: HomeDetailsViewModel? = null

    /**
     * A single non-cancelable loading dialog is built per fragment instance and reused for every
     * save attempt. Both save callbacks check isAdded before dismissing it.
     */
    internal var senseAlertDialogFragment: SenseAlertDialogFragment =
        SenseAlertDialogFragment.Builder(0).withLoadingNotCancelable().build()

    /**
     * When the broadcast arrives, the controls are rebound with the last options value. If that
     * value is null, updateUI still binds the attribute fields but leaves the dropdown lists
     * unchanged.
     */
    private val mMonitorOverviewReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateUI(mViewModel?.monitorAttributesOptionsObservable?.value)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_details, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports this screen to analytics under its generated screen name.
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SettingsHomeDetails)

        // The receiver is unregistered in onDetach. mContext is already set here because onAttach
        // runs before the view is created.
        mContext?.let { context ->
            val filter = IntentFilter("monitor_overview_filter")
            LocalBroadcastManager.getInstance(context).registerReceiver(mMonitorOverviewReceiver, filter)
        }

        mBinding?.let { binding ->
            binding.theme = ThemeManager.getCurrentTheme()

            val description = getString(R.string.home_details_description)
            // Sets the description text with link spans drawn in the current theme color. The cast
            // fails unless the host is a BaseActivity.
            SenseURLSpan.updateText(mContext as BaseActivity, binding.description,
                description, ThemeManager.themeColor())
        }

        // The save action's enabled state is driven by updateSaveOption, so it is enabled only
        // when checkForChanges finds at least one changed field.
        mBinding?.navBar?.setMenuOptionClickListener {
            saveChanges()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If mContext is null here, mViewModel stays null and every later view model call below is
        // skipped.
        mContext?.let { context ->
            mViewModel = ViewModelProviders.of(context as BaseActivity).get(
                HomeDetailsViewModel::class.java)
        }

        // The spinner is hidden and the group revealed only when isRequestInProcess is false. So
        // with both requests in flight, the response that arrives last is the one that uncovers
        // the content.
        mViewModel?.monitorAttributesOptionsObservable?.observe(this,
            Observer<MonitorAttributesOptions?> { monitorAttributesOptions ->
                if (mViewModel?.isRequestInProcess == false) {
                    mBinding?.loadingAnimation?.stopAnimating()
                    mBinding?.group?.visibility = View.VISIBLE
                }

                // A null value counts as a failed load and leads to the retry snackbar instead of
                // a UI update.
                monitorAttributesOptions?.let { options ->
                    updateUI(options)
                } ?: handleOnError()
            })

        mViewModel?.deviceInventoryObservable?.observe(this, Observer<DeviceInventory?> { deviceInventory ->
            if (mViewModel?.isRequestInProcess == false) {
                mBinding?.loadingAnimation?.stopAnimating()
                mBinding?.group?.visibility = View.VISIBLE
            }

            // userEditDeviceInventory is replaced by a clone of the observed value on every
            // emission, so anything stored there is reset whenever the inventory reloads.
            mViewModel?.let { viewModel ->
                viewModel.userEditDeviceInventory = mViewModel?.deviceInventoryObservable?.value?.clone()
            }

            // A null inventory is handled like a load failure, the same way as the options
            // observer above.
            deviceInventory?.let { data ->
                updateDeviceInventory(data)
            } ?: handleOnError()
        })

        // Loading starts only after both observers are registered, so the results reach them.
        loadData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Later lifecycle steps use this stored context for the broadcast manager and the view
        // model scope.
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()

        // Unregisters with the same context used to register. Clearing mContext afterwards makes
        // later context-based steps skip.
        mContext?.let { context ->
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMonitorOverviewReceiver)
            mContext = null
        }
    }

    private fun loadData() {
        // INVISIBLE rather than GONE keeps the group's layout space while the spinner runs. Both
        // observers set it back to VISIBLE.
        mBinding?.loadingAnimation?.startAnimating()
        mBinding?.group?.visibility = View.INVISIBLE
        mViewModel?.loadData()
    }

    private fun handleOnError() {
        // At most one failure snackbar is shown at a time. Its retry reruns the whole load,
        // including the spinner.
        if (!SnackbarUtil.isShown()) {
            mBinding?.let { binding ->
                SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed).onRetryIndefinite(object :
                    SnackbarUtil.ConnectFailedAlertListener {
                    override fun onRetry() {
                        loadData()
                    }
                }).build()
            }
        }
    }

    /**
     * Update the save menu option, if the page has changes then the menu option will be enabled, otherwise disabled.
     */
    private fun updateSaveOption() {
        // The save action is enabled when the set of changed fields is non-empty and disabled when
        // it is empty.
        val modifiedFields = checkForChanges()
        mBinding?.navBar?.enableMenuOption(!modifiedFields.isEmpty())
    }

    /**
     * Checks the user edited monitor fields for changes.
     *
     * @return An [EnumSet] contain the modified fields.
     */
    private fun checkForChanges(): EnumSet<MonitorAttributes.ChangeFlag> {
        // Compares the stored attributes with the edited copy in the view model. With no stored
        // attributes, the result is an empty set, which disables saving and sends no changed
        // fields.
        return AccountManager.getCurrentMonitorAttributes()?.getChangeFlags(mViewModel?.monitorAttributes)
            ?: EnumSet.noneOf(MonitorAttributes.ChangeFlag::class.java)
    }

    /**
     * Save the modified user edited [MonitorAttributes] to server.
     */
    internal fun saveChanges() {
        // Changed fields are computed at call time, so a retry after a failure sends whatever
        // differs at that moment.
        val modifiedFields = checkForChanges()
        val monitorAttributes = mViewModel?.monitorAttributes

        // The dialog blocks the screen until one of the callbacks below dismisses it.
        senseAlertDialogFragment.show(childFragmentManager, null)

        // The pending request holds only a weak reference, so a destroyed fragment is not kept
        // alive. Each callback re-reads the reference and skips UI work if it is gone.
        val reference = WeakReference(this)
        SenseApiClient.postMonitorAttributes(monitorAttributes, modifiedFields,
            object : SenseCoreApiClient.Listener<MonitorAttributes> {
                override fun onSuccess(result: MonitorAttributes?) {
                    // A success without a body is handled the same way as an error. also, not let,
                    // so a null from the analytics call at the block's end does not reach onError.
                    result?.also { monitorAttributes ->
                        AccountManager.saveMonitorAttributes(monitorAttributes)

                        // The dialog is dismissed before the host activity is finished.
                        reference.get()?.let { fragment ->
                            if (fragment.senseAlertDialogFragment.isAdded) fragment.senseAlertDialogFragment.dismissAllowingStateLoss()
                        }

                        reference.get()?.let { fragment ->
                            fragment.activity?.finish()
                        }

                        // The call is made for its effect; its result is deliberately left unused.
                        SenseAnalytics.userPropertyLocation(monitorAttributes.state)?.let { location ->
                            // Do nothing
                        }
                    } ?: onError(null)
                }

                // Also reached from onSuccess when the body is null, in which case senseError is
                // null.
                override fun onError(senseError: SenseError?) {
                    reference.get()?.let { fragment ->
                        if (fragment.senseAlertDialogFragment.isAdded) fragment.senseAlertDialogFragment.dismissAllowingStateLoss()
                    }

                    // The retry calls saveChanges again, which recomputes the changed fields and
                    // shows the loading dialog again.
                    reference.get()?.let { fragment ->
                        fragment.mBinding?.let { binding ->
                            SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed).onRetryIndefinite(object :
                                SnackbarUtil.ConnectFailedAlertListener {
                                override fun onRetry() {
                                    reference.get()?.let { currentFragment ->
                                        currentFragment.saveChanges()
                                    }
                                }
                            }).build()
                        }
                    }
                }
            })
    }

    /**
     * Binds the user edited [MonitorAttributes] settings (e.g. home details, occupancy, etc) and the drop down
     * options from [MonitorAttributesOptions] to the controls.
     */
    private fun updateUI(options: MonitorAttributesOptions?) {
        // Nothing is bound while the view model or its monitorAttributes is null, for example
        // before the first load completes.
        mViewModel?.let { viewModel ->
            viewModel.monitorAttributes?.let { monitorAttributes ->
                // Update the home name.
                val homeName =
                    if (monitorAttributes.name.isNullOrEmpty()) getString(R.string.my_home) else monitorAttributes.name

                // A null or empty stored name is shown as the default home name.
                mBinding?.name?.setText(homeName)
                // Text is copied into the model only while this field has focus. This keeps
                // programmatic setText calls, such as the one above or the default refill below,
                // from marking the page as changed.
                mBinding?.name?.setOnTextUpdateListener(object : SenseEditTextView.OnTextUpdateListener {
                    override fun onTextUpdated(text: String) {
                        val currentFocus = activity?.currentFocus
                        if (currentFocus == mBinding?.name) {
                            mViewModel?.monitorAttributes?.name = text
                            updateSaveOption()
                        }
                    }
                })
                // When the name field loses focus while empty, it is refilled with the default
                // name. Because focus has already left, the text listener does not copy that
                // default into the model.
                mBinding?.name?.setOnFocusListener(object : SenseEditTextView.OnFocusListener {
                    override fun hasFocus(hasFocus: Boolean) {
                        if (!hasFocus) {
                            val text = mBinding?.name?.text
                            if (text.isNullOrEmpty()) {
                                val defaultMyHome = getString(R.string.my_home)
                                mBinding?.name?.setText(defaultMyHome)
                                // Places the cursor after the refilled default text.
                                mBinding?.name?.editText?.setSelection(defaultMyHome.length)
                            }
                        }
                    }
                })

                // Populate the postal code.
                mBinding?.postalCode?.setText(monitorAttributes.postalCode)
                // The same focus guard as for the name applies, so only typing by the user updates
                // postalCode and the save state.
                mBinding?.postalCode?.setOnTextUpdateListener(object : SenseEditTextView.OnTextUpdateListener {
                    override fun onTextUpdated(text: String) {
                        val currentFocus = activity?.currentFocus
                        if (currentFocus == mBinding?.postalCode) {
                            mViewModel?.monitorAttributes?.postalCode = text
                            updateSaveOption()
                        }
                    }
                })

                // Home Size drop down.
                options?.homeSizeType?.let { homeSizeType ->
                    val list = homeSizeType.toMutableList()
                    // A prompt entry is inserted at index 0. For example, options ["<1000",
                    // "1000-2000"] become [prompt, "<1000", "1000-2000"], so the real options
                    // start at index 1.
                    list.add(0, getString(R.string.approximate_size_sq_ft))
                    mBinding?.size?.setData(list)
                }
                // The selection is set by value and runs even when no options arrived, using
                // whatever list the dropdown already holds.
                mBinding?.size?.setSelection(monitorAttributes.homeSize)
                mBinding?.size?.setInteractionListener(object : SenseDropdownView.InteractionListener {
                    override fun onItemSelected(selectedItem: String?) {
                        // A null selection is stored as an empty string, so the model field is
                        // never null after a pick.
                        mViewModel?.monitorAttributes?.homeSize = selectedItem ?: ""
                        updateSaveOption()
                    }

                    override fun onViewTouched() {
                        // Touching a dropdown first dismisses the keyboard and clears focus from
                        // the text fields.
                        hideKeyboardAndClearFocus()
                    }
                })

                // Occupants drop down.
                options?.numberOfOccupants?.let { numberOfOccupants ->
                    val list = numberOfOccupants.toMutableList()
                    list.add(0, getString(R.string.number_of_occupants))
                    mBinding?.occupants?.setData(list)
                }
                // Works like the home size dropdown, but for the occupant count.
                mBinding?.occupants?.setSelection(monitorAttributes.numberOfOccupants)
                mBinding?.occupants?.setInteractionListener(object : SenseDropdownView.InteractionListener {
                    override fun onItemSelected(selectedItem: String?) {
                        mViewModel?.monitorAttributes?.numberOfOccupants = selectedItem ?: ""
                        updateSaveOption()
                    }

                    override fun onViewTouched() {
                        hideKeyboardAndClearFocus()
                    }
                })

                // Home type drop down.
                options?.homeType?.let { homeType ->
                    val list = homeType.toMutableList()
                    list.add(0, getString(R.string.home_type))
                    mBinding?.homeType?.setData(list)
                }
                // Works like the home size dropdown, but for the home type.
                mBinding?.homeType?.setSelection(monitorAttributes.homeType)
                mBinding?.homeType?.setInteractionListener(object : SenseDropdownView.InteractionListener {
                    override fun onItemSelected(selectedItem: String?) {
                        mViewModel?.monitorAttributes?.homeType = selectedItem ?: ""
                        updateSaveOption()
                    }

                    override fun onViewTouched() {
                        hideKeyboardAndClearFocus()
                    }
                })

                // Year built drop down.
                options?.yearBuiltType?.let { yearBuiltType ->
                    val list = yearBuiltType.toMutableList()
                    list.add(0, getString(R.string.year_built))
                    mBinding?.yearBuilt?.setData(list)
                }
                // The selected year is stored in yearBuiltType, the same property used to restore
                // the selection.
                mBinding?.yearBuilt?.setSelection(monitorAttributes.yearBuiltType)
                mBinding?.yearBuilt?.setInteractionListener(object : SenseDropdownView.InteractionListener {
                    override fun onItemSelected(selectedItem: String?) {
                        mViewModel?.monitorAttributes?.yearBuiltType = selectedItem ?: ""
                        updateSaveOption()
                    }

                    override fun onViewTouched() {
                        hideKeyboardAndClearFocus()
                    }
                })

                // Basement type drop down.
                options?.basementType?.let { basementType ->
                    val list = basementType.toMutableList()
                    list.add(0, getString(R.string.basement_type))
                    mBinding?.basementType?.setData(list)
                }
                // Works like the home size dropdown, but for the basement type.
                mBinding?.basementType?.setSelection(monitorAttributes.basementType)
                mBinding?.basementType?.setInteractionListener(object : SenseDropdownView.InteractionListener {
                    override fun onItemSelected(selectedItem: String?) {
                        mViewModel?.monitorAttributes?.basementType = selectedItem ?: ""
                        updateSaveOption()
                    }

                    override fun onViewTouched() {
                        hideKeyboardAndClearFocus()
                    }
                })

                // Occupancy type drop down.
                options?.occupancyType?.let { occupancyType ->
                    val list = occupancyType.toMutableList()
                    list.add(0, getString(R.string.occupancy))
                    mBinding?.occupancy?.setData(list)
                }
                // Works like the home size dropdown, but for the occupancy type.
                mBinding?.occupancy?.setSelection(monitorAttributes.occupancyType)
                mBinding?.occupancy?.setInteractionListener(object : SenseDropdownView.InteractionListener {
                    override fun onItemSelected(selectedItem: String?) {
                        mViewModel?.monitorAttributes?.occupancyType = selectedItem ?: ""
                        updateSaveOption()
                    }

                    override fun onViewTouched() {
                        hideKeyboardAndClearFocus()
                    }
                })
            }
        }
    }

    private fun hideKeyboardAndClearFocus() {
        // Hides the keyboard and explicitly clears the text field focus, i.e. when another field is touched.
        mBinding?.name?.editText?.showKeyboard(context, false)
        // With focus cleared, both text listeners stop writing into the model until the user
        // focuses a field again. The name's focus listener may refill an empty name at this point.
        mBinding?.name?.clearFocus()
        mBinding?.postalCode?.clearFocus()
    }

    private fun updateDeviceInventory(deviceInventory: DeviceInventory) {
        // A new adapter is created on every inventory emission, which replaces the whole list.
        mBinding?.deviceInventoryList?.adapter = DeviceInventoryAdapter(deviceInventory.categories)
    }

    /**
     * Home details recycle view adapter. Adapts the [DeviceInventory] categories.
     */
    internal inner class DeviceInventoryAdapter(private val mData: List<DeviceInventory.Category>) :
        RecyclerView.Adapter<SenseListItem2ViewHolder>() {
        /**
         * Each row is a SenseListItem2 created in code, with no inflated layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SenseListItem2ViewHolder {
            val view = SenseListItem2(parent.context)
            return SenseListItem2ViewHolder(view)
        }

        override fun onBindViewHolder(holder: SenseListItem2ViewHolder, position: Int) {
            // Position indexes directly into the category list given to the constructor.
            val item = mData[position]

            holder.listItem.setLabelText(item.title)
            // A null count gives null info text instead of "0".
            holder.listItem.setInfoText(item.count?.toString())
            holder.listItem.setAction(R.drawable.icons_navigation_chevron_forward)
            holder.listItem.showTopDivider(true)
            holder.listItem.setOnClickListener {
                // The position captured at bind time is stored in the shared view model before the
                // push, so HomeDetailsDeviceInventoryFragment can read which category was tapped.
                mViewModel?.currentPosCategory = position
                fragmentTransition?.addByPush(HomeDetailsDeviceInventoryFragment())
            }
        }

        override fun getItemCount(): Int {
            // The row count always equals the number of categories given at construction.
            return mData.size
        }
    }
}
