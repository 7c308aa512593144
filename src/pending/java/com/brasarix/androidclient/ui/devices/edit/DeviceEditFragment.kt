package com.brasarix.androidclient.ui.devices.edit

import android.os.Bundle
import android.view.View

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentDeviceEditBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.controls.SenseTabLayout
import com.brasarix.androidclient.ui.devices.edit.details.DeviceEditDetailsFragment
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageFragment
import com.brasarix.androidclient.util.ext.getNavResult
import com.brasarix.androidclient.util.ext.hasAnyNavResults
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.models.DeviceDetails
import com.brasarix.navigation.SenseNavigator
import com.brasarix.navigation.popBackStackFromDestination
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.controls.SenseNavBar

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceEditFragment : Hilt_DeviceEditFragment<FragmentDeviceEditBinding>(
    FragmentDeviceEditBinding::inflate
) {

    @Inject lateinit var deviceRepository: DeviceRepository
    private var hasHandledInitialNavigation = false
    @Inject lateinit var theme: Theme

    /**
     * Scoped to the edit nav graph, so child destinations share this instance.
     */
    internal val viewModel by hiltNavGraphViewModels<DeviceEditViewModel>(R.id.deviceEdit_nav_graph)
    private val args: DeviceEditFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.childContainer.setBackgroundColor(theme.contentScreenBG())

        // A child destination reported a deletion, so the result is passed on to the previous
        // screen and the whole edit graph is left before any setup runs.
        if (getNavResult<Boolean>("sense.intent.extra.DELETED") == true) {
            setNavResult("sense.intent.extra.DELETED", true)
            findNavController().popBackStackFromDestination(R.id.deviceEdit)
            return
        }

        // Nav results mean the view is being recreated after returning from a child destination,
        // so the view model state is kept rather than reloaded from args.
        if (hasAnyNavResults()) {
            if (args.supersedeViewRequested) {
                findNavController().popBackStackFromDestination(R.id.deviceEdit)
                return
            }
        } else {
            // Args overwrite the view model only when no device id is set yet, or when
            // checkForDeviceChanges returns a non-null empty result; otherwise unsaved edits are
            // kept.
            if (!viewModel.deviceIdSet() || (viewModel.checkForDeviceChanges()?.isNullOrEmpty() == true)) {

                viewModel.deviceId = args.deviceId
                viewModel.deviceDetailsLiveData.value = args.deviceDetails
                viewModel.setManageTabSelectedOnStart(args.showManage)
                viewModel.setEditNameViewRequested(args.requestDeviceEditName)
                if (viewModel.deviceIdSet()) {
                    if (args.preselectedUserDeviceType != null && args.preselectedName != null) {
                        viewModel.updateUnsavedDevice(
                            args.preselectedUserDeviceType!!,
                            args.preselectedName!!,
                            args.nameMarkedGuessByUser
                        ) { findNavController().popBackStackFromDestination(R.id.deviceEdit) }
                    }
                    // This field lives on the fragment instance and outlives view recreation, so
                    // returning from the edit-name or supersede screen does not open it again.
                    if (!hasHandledInitialNavigation) {
                        hasHandledInitialNavigation = true
                        if (args.requestDeviceEditName) {
                            findNavController().navigate(DeviceEditFragmentDirections.toEditName())
                            // Returning skips the tab setup, since this screen is being left.
                            return
                        } else if (args.supersedeViewRequested) {
                            findNavController().navigate(
                                DeviceEditFragmentDirections.toSupersedeIdentify(
                                    SenseNavBar.ActionBack.Finish
                                ),
                                SenseNavigator.Extras(SenseNavigator.Destination.TransitionType.None)
                            )
                            return
                        }
                    }

                    // Details are fetched only when the args did not supply them.
                    if (viewModel.deviceDetailsLiveData.value == null) {
                        loadDeviceDetails(view)
                    }
                }
            } else {
                if (args.supersedeViewRequested) {
                    findNavController().popBackStackFromDestination(R.id.deviceEdit)
                    return
                }
            }
        }

        binding.navBar.menuOptionClickListener = {
            findNavController().popBackStackFromDestination(R.id.deviceEdit)
        }

        binding.tabLayout.setTab1Title(getString(com.brasarix.strings.R.string.details))
        binding.tabLayout.setTab2Title(getString(com.brasarix.strings.R.string.manage))
        binding.tabLayout.setOnTabClickListener(object : SenseTabLayout.OnTabClickListener {
            override fun onTabClicked(pos: Int) {
                when (pos) {
                    // Positions other than 0 and 1 are ignored.
                    0 -> viewModel.tabsSelected.value = DeviceEditViewModel.Tabs.Details
                    1 -> viewModel.tabsSelected.value = DeviceEditViewModel.Tabs.Manage
                }
            }
        })
        viewModel.requestTabChange.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    DeviceEditViewModel.Tabs.Details -> switchToDetails()
                    DeviceEditViewModel.Tabs.Manage -> switchToManage()
                    else -> {}
                }
            }
        )
        // This flag picks the tab each time the view is created.
        if (viewModel.getManageTabSelectedOnStart()) {
            switchToManage()
        } else {
            switchToDetails()
        }
    }

    private fun switchToDetails() {
        viewModel.setManageTabSelectedOnStart(false)
        binding.tabLayout.selectTab1()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.child_container,
                DeviceEditDetailsFragment()
            ).commit()
    }

    private fun switchToManage() {
        binding.tabLayout.selectTab2()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.child_container,
                DeviceEditManageFragment()
            ).commit()
    }

    internal fun loadDeviceDetails(view: View) {
        // The request holds only a weak reference, so a late callback does not keep the fragment
        // alive and does nothing once the fragment is collected.
        val wr: WeakReference<DeviceEditFragment> = WeakReference(this)
        deviceRepository.requestDeviceDetails(
            viewModel.deviceId,
            object : DeviceRepository.Listener<DeviceDetails?> {
                override fun onSuccess(result: DeviceDetails?) {
                    wr.get()?.viewModel?.deviceDetailsLiveData?.value = result
                }

                override fun onError() {
                    wr.get()?.let {
                        // Failed loads clear stale details, and the snackbar's retry repeats the
                        // same request.
                        it.viewModel.deviceDetailsLiveData.value = null
                        SnackbarUtil.Builder(view, SnackbarUtil.Mode.Failed)
                            .onRetry { it.loadDeviceDetails(view) }
                            .build()
                    }
                }
            }
        )
    }

    /**
     * Collection starts in init but runs only while the fragment is resumed, restarting on each
     * resume. collectLatest cancels an unfinished getDevice when a newer SYNCED state arrives.
     */
    init {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                deviceRepository.syncStates
                    .filter { state -> state == DeviceRepository.SyncState.SYNCED }
                    .collectLatest { viewModel.getDevice {
                        // The lambda given to getDevice reports a deletion in the same way as a
                        // child destination does.
                        setNavResult("sense.intent.extra.DELETED", true)
                        findNavController().popBackStackFromDestination(R.id.deviceEdit)
                    } }
            }
        }
    }
}
