/*
 * Runs the Now screen: a cover view that shows device bubbles or a power-flow diagram inside a
 * collapsing app bar, with a child timeline fragment placed below it. States from the
 * activity-scoped SenseCoverViewModel choose the cover view mode, its alpha and which popover is
 * shown. Its events handle the orientation layout, navigation and realtime updates. Popover
 * buttons call back through the OnDismissedListener overrides, which look up the event by guid and
 * pick a destination. The host activity must implement OnFragmentInteractionListener, and the mask
 * it draws is kept in step with whether a popover exists.
 */
package com.brasarix.androidclient.ui.now

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.brasarix.account.AccountManager
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.R
import com.brasarix.androidclient.analytics.NowViewed
import com.brasarix.androidclient.databinding.FragmentNowBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.now.NowFragmentDirections.toCarbonIntensity
import com.brasarix.androidclient.ui.now.NowFragmentDirections.toDeviceDetail
import com.brasarix.androidclient.ui.now.NowFragmentDirections.toEnergySources
import com.brasarix.androidclient.ui.now.NowFragmentDirections.toGoalEdit
import com.brasarix.androidclient.ui.now.NowFragmentDirections.toGoals
import com.brasarix.androidclient.ui.now.NowFragmentDirections.toPowerMeter
import com.brasarix.androidclient.ui.now.NowFragmentDirections.toUsage
import com.brasarix.androidclient.ui.now.bubble.BubbleView
import com.brasarix.androidclient.ui.now.popover.GoalPopOver
import com.brasarix.androidclient.ui.now.popover.NewDevicePopOver
import com.brasarix.androidclient.ui.now.popover.SenseSwipeAwayDialogFragment
import com.brasarix.androidclient.ui.now.timeline.NowBottomFragment
import com.brasarix.anim.launchWithAnimation
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.datasharing.DataSharingInput
import com.brasarix.datasharing.DataSharingResult
import com.brasarix.datasharing.DataSharingResultContract
import com.brasarix.drawables.DrawableUtil
import com.brasarix.models.DeviceId
import com.brasarix.models.GoalEvent
import com.brasarix.models.GoalEvent.NotificationType.ACTUAL
import com.brasarix.models.GoalEvent.NotificationType.TRENDING
import com.brasarix.models.GoalEvent.NotificationType.TRIGGER
import com.brasarix.models.GoalNotificationsItem.TimeConstraint.END_OF_CYCLE
import com.brasarix.models.GoalNotificationsItem.TimeConstraint.END_OF_DAY
import com.brasarix.models.GoalNotificationsItem.TimeConstraint.END_OF_MONTH
import com.brasarix.models.GoalNotificationsItem.TimeConstraint.END_OF_WEEK
import com.brasarix.models.GoalNotificationsItem.TimeConstraint.POINT_IN_TIME
import com.brasarix.models.GraphScale
import com.brasarix.models.NewDeviceEvent
import com.brasarix.navigation.SenseNavigator
import com.brasarix.navigation.applyAnimations
import com.brasarix.network.SessionManager
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.utils.URLUtil
import com.brasarix.utils.dpToPx
import com.brasarix.utils.setAsGone
import com.brasarix.utils.setAsVisible
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * The handlePopover overrides near the end of the class are this listener's callbacks. They are
 * how dialogs shown under POPOVER_TAG report dismiss, check-it-out and edit clicks back to this
 * fragment.
 */
@AndroidEntryPoint
class NowFragment :
    Hilt_NowFragment<FragmentNowBinding>(FragmentNowBinding::inflate),
    SenseSwipeAwayDialogFragment.OnDismissedListener {

    companion object {

        /**
         * Percent of the root height given to the app bar when power flow is unsupported, before
         * the watts container height is subtracted. For example, a 2000 px screen gives 1320 px.
         */
        private const val NON_POWER_FLOW_SCREEN_RATIO = 66
        /**
         * The single tag for both popover types, so popOverDisplayed and onResume can find
         * whichever one is showing.
         */
        const val POPOVER_TAG = "popover-tag"
        /**
         * Percent of the root height used when power flow is supported. setupForPortraitMode also
         * caps this result at 500 dp.
         */
        private const val POWER_FLOW_SCREEN_RATIO = 78
        /**
         * Tag of the NowBottomFragment child. It is used to avoid adding it twice and to find it
         * for scroll forwarding.
         */
        private const val TIMELINE_TAG = "TIMELINE"
        /**
         * Used by RelayoutPowerFlow to build a fresh copy of this screen with the same arguments.
         */
        fun newInstance() = NowFragment()
    }

    /**
     * The host activity must implement this or onAttach throws. It shows a mask behind popovers.
     */
    interface OnFragmentInteractionListener {
        fun setMaskVisibility(isVisible: Boolean)
    }

    override val screenViewAnalytics: ((SenseAnalyticsDispatcher) -> Unit) = { it.triggerEvent(NowViewed) }

    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var deviceRepository: DeviceRepository

    @Inject lateinit var theme: Theme

    /**
     * Set in onAttach and cleared in onDetach. Every use is a null-safe call, so calls after
     * detach do nothing.
     */
    private var fragmentInteractionListener: OnFragmentInteractionListener? = null

    /**
     * Supplies nowScreenMode, which is handed to the view model before any other setup.
     */
    private val args by navArgs<NowFragmentArgs>()
    /**
     * Scoped to the activity, so a replacement instance created by RelayoutPowerFlow gets the same
     * view model.
     */
    private val viewModel: SenseCoverViewModel by activityViewModels()
    @Inject lateinit var dataChangeManager: DataChangeManager

    @Inject lateinit var urlUtil: URLUtil

    @Inject
    lateinit var drawableUtil: DrawableUtil
    /**
     * Stays null until portrait setup stores the app bar height. In landscape it stays null, so
     * the offset listener does nothing.
     */
    private var coverViewVisibleArea: Int? = null

    /**
     * Fades the cover view as the app bar collapses, using alpha = 1 - |offset| / visible area.
     * For example, a visible area of 1000 and an offset of -250 give 0.25, so alpha is 0.75. The
     * timeline child only gets the scroll fraction when solar or a battery is configured.
     */
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        coverViewVisibleArea?.let {
            val offSetPercentage = abs(verticalOffset).toFloat() / it.toFloat()
            binding.coverView.alpha = 1 - offSetPercentage
            if (accountManager.solarOrBatteryConfigured()) {
                (childFragmentManager.findFragmentByTag(TIMELINE_TAG) as? NowBottomFragment)?.handleScroll(offSetPercentage)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts. Only a Success
     * result with a non-blank message shows a snackbar; every other result is ignored.
     */
    private val dataSharingContract = registerForActivityResult(DataSharingResultContract()) {
        when (it) {
            is DataSharingResult.Success -> {
                if (!it.snackbarMessage.isNullOrBlank()) {
                    SnackbarUtil.Builder(
                        binding.root,
                        SnackbarUtil.Mode.Success
                    )
                        .body(it.snackbarMessage)
                        .build()
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The circular-reveal background uses the same screen colour, so once it has expanded it
        // matches the screen behind it.
        binding.root.setBackgroundColor(theme.screenBG())
        binding.circularAnimationBackground.setBackgroundColor(theme.screenBG())

        // Sets the mode before initSetup and before the state and event observers are attached.
        viewModel.setMode(args.nowScreenMode)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            accountManager.events.collect {
                if (it == SessionManager.Event.SolarConfigured) {
                    handleSolarConfigured()
                }
            }
        }

        // On recreation the child fragment manager restores the timeline itself. Both checks stop
        // a second copy from being stacked in bottom_container.
        if (savedInstanceState == null &&
            childFragmentManager.findFragmentByTag(TIMELINE_TAG) == null
        ) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.bottom_container,
                    NowBottomFragment(),
                    TIMELINE_TAG
                )
                .commit()
        }

        viewModel.initSetup(resources.configuration.orientation)

        // Power-flow taps only notify the view model. Any resulting navigation comes back through
        // the events handled below.
        binding.coverView.setPowerFlowListener(object : PowerFlowLayout.Listener {
            override fun onSolarTapped() = viewModel.handlePowerFlowSolarClicked()
            override fun onBatteryTapped() = viewModel.handlePowerFlowBatteryClicked()
            override fun onHomeTapped() = viewModel.handlePowerFlowHomeClicked()
            override fun onGridTapped() = viewModel.handlePowerFlowGridClicked()
            override fun onDonutTapped() = viewModel.handleDonutClicked()
        })

        // Three paths: solar bubbles and the Now bubble get only the reveal, while other devices
        // also get a shared-element icon transition.
        binding.coverView.setBubbleListener(object : BubbleView.OnBubbleInteractionListener {
            override fun onBubbleSelected(
                deviceId: String,
                bubbleCenterX: Float,
                bubbleCenterY: Float,
                bubbleColor: Int,
                iconName: String,
                bubbleRadius: Float
            ) {
                // Solar opens device detail without the icon transition, because no shared icon is
                // placed for it.
                if (DeviceId.isSolar(deviceId)) {
                    createCircularReveal(bubbleCenterX, bubbleCenterY, bubbleRadius, bubbleColor)
                    findNavController().navigate(
                        toDeviceDetail(deviceId).setIsIconTransition(false)
                    )
                } else if (DeviceId.isNow(deviceId)) {
                    // The Now bubble opens the power meter instead of a device page.
                    createCircularReveal(bubbleCenterX, bubbleCenterY, bubbleRadius, bubbleColor)
                    findNavController().navigate(
                        toPowerMeter()
                    )
                } else {
                    // The icon must be positioned and given its transition name before navigate
                    // reads the shared-element extras.
                    addSharedTransitionBubbleIcon(iconName, bubbleCenterX, bubbleCenterY)
                    createCircularReveal(bubbleCenterX, bubbleCenterY, bubbleRadius, bubbleColor)
                    // Ordinary devices navigate by action id with a bundle, because the
                    // shared element and the fade animation need NavOptions and extras.
                    findNavController().navigate(
                        R.id.toDeviceDetail,
                        bundleOf(
                            "deviceId" to deviceId,
                            "isIconTransition" to true
                        ),
                        NavOptions.Builder()
                            .applyAnimations(
                                fragmentAnim = SenseNavigator.SenseFragmentAnim.FadeInPushOut
                            ).build(),
                        FragmentNavigatorExtras(
                            *arrayOf(
                                binding.bubbleIcon to "bubble_icon_transition"
                            )
                        )
                    )
                }
            }
        })

        // Get-help clicks are passed to the view model; the URL is opened in the NavigateToGetHelp
        // event branch.
        binding.coverView.listener = object : SenseCoverView.Listener {
            override fun onGetHelpClicked() {
                viewModel.onGetHelpClicked()
            }
        }

        // The cast assumes every emitted state is a CoverViewState; any other state type throws
        // here.
        viewModel.onStates(this) {
            val state = it as SenseCoverViewModel.CoverViewState
            when (state.mode) {
                SenseCoverViewModel.CoverViewMode.BUBBLES -> {
                    binding.coverView.handleBubbles()
                }
                SenseCoverViewModel.CoverViewMode.CONNECTING -> {
                    binding.coverView.handleMeterPending()
                }
                SenseCoverViewModel.CoverViewMode.OFFLINE_SYSTEM -> {
                    binding.coverView.handleSystemOffline()
                }
                SenseCoverViewModel.CoverViewMode.LOADING -> {
                    binding.coverView.handleLoading()
                }
                SenseCoverViewModel.CoverViewMode.POWER_FLOW -> {
                    binding.coverView.handlePowerFlow()
                }
                else -> Unit
            }

            // Both this line and the offset listener write the cover view's alpha, so whichever
            // runs last wins.
            binding.coverView.alpha = state.viewAlpha
            // The mask follows whether the state holds a popover, whether or not the dialog is
            // actually attached yet.
            fragmentInteractionListener?.setMaskVisibility(state.popOver != null)
            when (state.popOver) {
                is SenseCoverViewModel.PopOver.GoalPopOver -> {
                    // States can arrive again while a popover is up. This check stops a second
                    // dialog with the same tag from being shown.
                    if (!popOverDisplayed()) {
                        GoalPopOver.newInstance(state.popOver.guid)
                            .show(
                                childFragmentManager,
                                POPOVER_TAG
                            )
                    }
                }
                is SenseCoverViewModel.PopOver.NewDevicePopOver -> {
                    if (!popOverDisplayed()) {
                        NewDevicePopOver.newInstance(state.popOver.guid)
                            .show(
                                childFragmentManager,
                                POPOVER_TAG
                            )
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }

        // The safe cast turns any event of another type into null, which falls through to the else
        // branch.
        viewModel.onEvents(this) {
            when (val event = it as? SenseCoverViewModel.CoverViewEvent) {
                SenseCoverViewModel.CoverViewEvent.SetupCoverViewForLandscape -> {
                    setupForLandscapeMode()
                }
                is SenseCoverViewModel.CoverViewEvent.SetupCoverViewForPortrait -> {
                    // Portrait layout needs the measured root height and the watts container
                    // height carried by the event.
                    setupForPortraitMode(event.powerFlowSupported, event.wattsContainerHeight)
                }
                is SenseCoverViewModel.CoverViewEvent.NavigateToUsage -> {
                    findNavController().navigate(toUsage().setGraphScale(event.scale))
                }
                is SenseCoverViewModel.CoverViewEvent.NavigateToDeviceDetails -> {
                    findNavController().navigate(
                        toDeviceDetail(event.deviceId).setIsIconTransition(false)
                    )
                }
                SenseCoverViewModel.CoverViewEvent.NavigateToCarbonIntensity -> {
                    findNavController().navigate(
                        toCarbonIntensity()
                    )
                }
                SenseCoverViewModel.CoverViewEvent.NavigateToEnergySources -> {
                    findNavController().navigate(
                        toEnergySources()
                    )
                }
                SenseCoverViewModel.CoverViewEvent.RealtimeUpdateForBubble -> {
                    binding.coverView.handleRealtimeUpdateForBubbles()
                }
                SenseCoverViewModel.CoverViewEvent.RealtimeUpdateStoppedForBubble -> {
                    binding.coverView.handleRealtimeUpdateStoppedForBubbles()
                }
                is SenseCoverViewModel.CoverViewEvent.RealtimeUpdateForPowerFlow -> {
                    binding.coverView.handleRealtimeUpdateForPowerFlow(
                        event.realtimeUpdate
                    )
                }
                // Swaps this fragment in main_container for a new instance with the same
                // arguments, so nowScreenMode carries over. The new instance runs all of
                // onViewCreated again.
                SenseCoverViewModel.CoverViewEvent.RelayoutPowerFlow -> {
                    parentFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.main_container,
                            newInstance().apply { arguments = this@NowFragment.arguments }
                        )
                        .commit()
                }
                SenseCoverViewModel.CoverViewEvent.NavigateToGetHelp -> {
                    urlUtil.openURL(
                        activity = requireActivity(),
                        url = getString(com.brasarix.strings.R.string.url_get_help_offline)
                    )
                }
                is SenseCoverViewModel.CoverViewEvent.SetupWatts -> {
                    // nothing to do here
                }
                is SenseCoverViewModel.CoverViewEvent.ShowTimelineFailureSnackbar -> {
                    // The snackbar stays until dismissed, and its retry action runs the callback
                    // carried by the event.
                    SnackbarUtil.Builder(
                        binding.root,
                        SnackbarUtil.Mode.Failed
                    )
                        .onRetryIndefinite { event.retry.invoke() }
                        .build()
                }
                else -> Unit
            }
        }
    }

    /**
     * Landscape collapses the app bar to zero height. No offset listener is added, so scrolling
     * never fades the cover view.
     */
    private fun setupForLandscapeMode() {
        val appBarParams = binding.nowAppBar.layoutParams as CoordinatorLayout.LayoutParams
        appBarParams.height = 0
    }

    /**
     * Worked example: root 2000 px, power flow on, density 3. 78% gives 1560 and 500 dp is 1500,
     * so the minimum is 1500; minus a 200 px watts container gives 1300. Without power flow: 1320
     * - 200 = 1120. Integer division truncates the percentages.
     */
    private fun setupForPortraitMode(powerFlowSupported: Boolean, wattsContainerHeight: Int) {
        // Reads the root height at the moment the event is handled, so it depends on the root
        // already being laid out.
        val screenHeight = binding.root.height

        val appBarHeight = if (powerFlowSupported) {
            minOf(
                (screenHeight * POWER_FLOW_SCREEN_RATIO) / 100,
                500.dpToPx(requireContext())
            )
        } else {
            (screenHeight * NON_POWER_FLOW_SCREEN_RATIO) / 100
        }.minus(wattsContainerHeight)

        val appBarParams = binding.nowAppBar.layoutParams as CoordinatorLayout.LayoutParams
        appBarParams.height = appBarHeight

        // An offset of magnitude equal to this height brings the cover view's alpha to 0.
        coverViewVisibleArea = appBarHeight
        // The cover view is taller than the app bar by the watts container, which sits in that
        // extra height.
        binding.coverView.layoutParams.height = appBarHeight + wattsContainerHeight

        // Guideline fraction of the screen taken by the app bar, for example 1300 / 2000 = 0.65.
        binding.coverView.adjustGuideline(appBarHeight / screenHeight.toFloat())
        // Paired with the removal in onDestroyView.
        binding.nowAppBar.addOnOffsetChangedListener(onOffsetChangedListener)
        // Vertical offset that centres the power flow in the free space. Example: app bar 1300,
        // watts 200, toggle 60, margin 20 give a spacing of 120. With a power flow height of 900,
        // (1300 + 120 - 900) / 2 = 260 is passed to centerPowerFlow.
        if (powerFlowSupported) {
            val wattsToTabHeight = resources.getDimension(com.brasarix.dimen.R.dimen.cover_view_toggle_height)
            val wattsToTabMargin = resources.getDimension(com.brasarix.dimen.R.dimen.cover_view_toggle_margin_bottom)
            val totalSpacing = wattsContainerHeight - wattsToTabHeight - wattsToTabMargin
            val powerFlowHeight = binding.coverView.getPowerFlow().height
            val result = (appBarHeight + totalSpacing - powerFlowHeight) / 2
            // When the power flow does not fit, no centring offset is applied, but the view model
            // is still told below.
            if (result > 0) {
                binding.coverView.centerPowerFlow(result)
            }
            viewModel.centerPowerFlow()
        }
    }

    /**
     * Removed while binding is still usable, so the listener stops touching the old view.
     */
    override fun onDestroyView() {
        binding.nowAppBar.removeOnOffsetChangedListener(onOffsetChangedListener)
        super.onDestroyView()
    }

    /**
     * Clears keep-screen-on and the mask while the screen is not in front; onResume restores both.
     */
    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        SnackbarUtil.hideSnackbar()
        fragmentInteractionListener?.setMaskVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Restores the mask only if a popover dialog survived the pause.
        if (childFragmentManager.findFragmentByTag(POPOVER_TAG) != null) {
            fragmentInteractionListener?.setMaskVisibility(true)
        }

        // Runs on every resume, so any pending consent for the current monitor is launched each
        // time. The returned flag is not used here.
        showUnrequestedDataSharingConsent()

        // Called after the consent check and the mask restore.
        viewModel.setupOnResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails immediately at attach time.
        if (context is OnFragmentInteractionListener) {
            fragmentInteractionListener = context
        } else {
            throw RuntimeException(
                "$context must implement NowFragment.OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        fragmentInteractionListener = null
    }

    /**
     * Detaching then attaching in two separate commits destroys and rebuilds the bottom fragment's
     * view, so it rebuilds its view with solar configured. It does nothing if bottom_container is
     * empty.
     */
    internal fun handleSolarConfigured() {
        childFragmentManager.findFragmentById(R.id.bottom_container)?.let { fragmentToReInstantiate ->
            val fragmentManager = childFragmentManager
            fragmentManager.beginTransaction().also {
                it.detach(fragmentToReInstantiate)
                it.commit()
            }
            fragmentManager.beginTransaction().also {
                it.attach(fragmentToReInstantiate)
                it.commit()
            }
        }
    }

    /**
     * Returns true only when a consent request was launched, using that consent's partnerId with
     * both server update and enforced mode on.
     */
    private fun showUnrequestedDataSharingConsent(): Boolean {
        accountManager.currentMonitor()?.nextUnrequestedDataSharingConsent()?.let {
            val input = DataSharingInput(
                partnerId = it.partnerId,
                updateServerEnabled = true,
                enforcedModeEnabled = true
            )
            dataSharingContract.launchWithAnimation(input, this)
            return true
        }
        return false
    }

    /**
     * Always hides the mask first. A null guid, an unknown guid or an event of another type then
     * leads nowhere.
     */
    private fun handlePopoverCheckItOut(guid: String?) {
        fragmentInteractionListener?.setMaskVisibility(false)
        when (val event = guid?.let { dataChangeManager.getEventByGuid(it) }) {
            is NewDeviceEvent -> handleDeviceEventPopoverCheckItOut(event)
            is GoalEvent -> handleGoalEventPopoverCheckItOut(event)
        }
    }

    /**
     * Checked in order: a device id on the event, then a device-list prefix (the Devices tab),
     * then a device prefix whose id is parsed from the destination. If none match, nothing
     * happens.
     */
    private fun handleDeviceEventPopoverCheckItOut(event: NewDeviceEvent) {
        val deviceLabel = event.device?.id
        if (deviceLabel != null) {
            findNavController().navigate(
                toDeviceDetail(deviceLabel).setIsIconTransition(false)
            )
        } else if (event.hasPrefixDeviceList()) {
            MainFragment.Tabs.navigateToBottomTabDevices(findNavController())
        } else if (event.hasPrefixDevice()) {
            event.getDeviceFromDestination()?.let {
                findNavController().navigate(
                    toDeviceDetail(it).setIsIconTransition(false)
                )
            }
        }
    }

    /**
     * Worked example: an ACTUAL event with the always-on flag and END_OF_WEEK opens Usage for
     * ALWAYS_ON at WEEK scale. TRENDING goes to the Dashboard tab instead.
     */
    private fun handleGoalEventPopoverCheckItOut(event: GoalEvent) {
        when (event.notificationType) {
            TRENDING -> {
                MainFragment.Tabs.navigateToBottomTabDashboard(findNavController())
            }
            ACTUAL, TRIGGER -> {
                // The flags are checked in order, so an item flagged both production and usage
                // maps to SOLAR. If no flag is set, the method returns without navigating.
                val deviceId = when {
                    event.notificationsItem?.isProduction == true -> DeviceId.SOLAR.value
                    event.notificationsItem?.isConsumptionAlwaysOn == true -> DeviceId.ALWAYS_ON.value
                    event.notificationsItem?.isConsumptionUsage == true -> DeviceId.TOTAL.value
                    else -> return
                }

                // Each period-end constraint opens Usage at the matching graph scale. A null or
                // unlisted constraint does nothing.
                when (event.notificationsItem?.timeConstraint) {
                    END_OF_DAY -> findNavController()
                        .navigate(
                            toUsage()
                                .setDeviceId(deviceId)
                                .setGraphScale(GraphScale.DAY)
                        )
                    END_OF_WEEK -> findNavController()
                        .navigate(
                            toUsage()
                                .setDeviceId(deviceId)
                                .setGraphScale(GraphScale.WEEK)
                        )
                    END_OF_MONTH -> findNavController()
                        .navigate(
                            toUsage()
                                .setDeviceId(deviceId)
                                .setGraphScale(GraphScale.MONTH)
                        )
                    END_OF_CYCLE -> findNavController()
                        .navigate(
                            toUsage()
                                .setDeviceId(deviceId)
                                .setGraphScale(GraphScale.CYCLE)
                        )
                    POINT_IN_TIME -> {
                        // A point-in-time usage goal shows the live power meter. Production and
                        // always-on goals open device detail for the SOLAR or ALWAYS_ON id.
                        if (event.notificationsItem?.isConsumptionUsage == true) {
                            findNavController()
                                .navigate(
                                    toPowerMeter()
                                )
                        } else {
                            findNavController()
                                .navigate(
                                    toDeviceDetail(deviceId).setIsIconTransition(false)
                                )
                        }
                    }
                    else -> Unit
                }
            }
            else -> {
                // Any notification type other than TRENDING, ACTUAL or TRIGGER opens goal edit.
                findNavController().navigate(
                    toGoalEdit()
                )
            }
        }
    }

    /**
     * Only a GoalEvent navigates, and it goes to the goals screen. A NewDeviceEvent just hides the
     * mask.
     */
    private fun handleGoToEdit(guid: String?) {
        fragmentInteractionListener?.setMaskVisibility(false)
        val event = guid?.let { dataChangeManager.getEventByGuid(it) }
        if (event is GoalEvent) {
            findNavController().navigate(
                toGoals()
            )
        }
    }

    /**
     * Centres bubbleIcon on the tapped bubble. For example, x = 400 and a width of 48 give 376.
     * The transition name must equal the key passed in FragmentNavigatorExtras.
     */
    private fun addSharedTransitionBubbleIcon(iconName: String, x: Float, y: Float) {
        val actionName = "bubble_icon_transition"
        val iconId = drawableUtil.getDeviceIconResId(
            context,
            iconName,
            discovered = true
        )
        val drawable = ContextCompat.getDrawable(requireContext(), iconId)

        binding.bubbleIcon.also {
            it.x = x - binding.bubbleIcon.width / 2
            it.y = y - binding.bubbleIcon.height / 2
            it.setImageDrawable(drawable)
            it.transitionName = actionName
        }
    }

    /**
     * Both circles grow from the bubble radius to 1.1 times the larger root dimension; a 1080 x
     * 2000 root gives 2200. Navigation runs right after this is called, so the animators can
     * outlive the view, and isBindingSet guards every later binding access.
     */
    private fun createCircularReveal(x: Float, y: Float, bubbleRadius: Float, bubbleColor: Int) {
        // get the final radius for the clipping circle
        val finalRadius = maxOf(binding.root.width, binding.root.height).toFloat()

        // create the animator for this view, starting from the bubble radius
        val circularAnim = ViewAnimationUtils.createCircularReveal(
            binding.circularAnimation,
            x.toInt(),
            y.toInt(),
            bubbleRadius,
            finalRadius * 1.1f
        )

        val circularAnimBackground = ViewAnimationUtils.createCircularReveal(
            binding.circularAnimationBackground,
            x.toInt(),
            y.toInt(),
            bubbleRadius,
            finalRadius * 1.1f
        )

        // Equal durations keep the two circles growing together.
        circularAnimBackground.duration = 500

        circularAnim.duration = 500

        // Same background color that user clicked on the bubble
        binding.circularAnimation.setBackgroundColor(bubbleColor)

        binding.circularAnimation.setAsVisible()
        binding.circularAnimationBackground.setAsVisible()

        // The coloured layer fades from 1 to 0 between 200 and 500 ms and ends with the reveal. It
        // is then hidden, leaving the background layer in the screen colour.
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                if (isBindingSet()) {
                    binding.circularAnimation.alpha = it.animatedValue as Float
                }
            }

            startDelay = 200L
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (isBindingSet()) {
                        binding.circularAnimation.setAsGone()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }.start()

        // Both reveals start in the same frame as the fade animator.
        circularAnimBackground.start()
        circularAnim.start()
    }

    /**
     * isVisible lets the view model tell a user dismissal apart from one while the fragment is
     * hidden.
     */
    override fun handlePopoverDialogDismissed(guid: String?) {
        viewModel.handlePopOverDismissed(guid, isVisible)
    }

    override fun handlePopoverCheckItOutClicked(guid: String?) {
        handlePopoverCheckItOut(guid)
    }

    override fun handlePopoverEditClicked(guid: String?) {
        handleGoToEdit(guid)
    }

    /**
     * True while a popover is attached under POPOVER_TAG, whichever type it is.
     */
    private fun popOverDisplayed() =
        childFragmentManager.findFragmentByTag(POPOVER_TAG) != null
}
