/*
 * Shows a pop-over about a newly seen device. It inflates the swipe-away dialog layout, tints its
 * container with the theme background colour, and hands the layout's views to the superclass
 * through the overridden properties. bindData fills in the device icon and, when the device has
 * more than one peer name, a list of those names. A screen-view analytics event carrying the bound
 * device id is registered once the view exists and is fired from onResume through the view model;
 * onPause reports to the view model as well.
 */
package com.brasarix.androidclient.ui.now.popover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brasarix.androidclient.analytics.NewDeviceAlertViewed
import com.brasarix.androidclient.databinding.FragmentSenseSwipeAwayDialogBinding
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.drawables.DrawableUtil
import com.brasarix.fragment.BaseViewModel
import com.brasarix.models.NewDeviceEvent
import com.brasarix.models.PendingEvent
import com.brasarix.strings.SenseStrings
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewDevicePopOver : Hilt_NewDevicePopOver() {

    /**
     * Assigned in onCreateView, and every view getter below reads it, so none of them may be used
     * before the view is inflated.
     */
    private lateinit var mBinding: FragmentSenseSwipeAwayDialogBinding
    private val baseViewModel by viewModels<BaseViewModel>()
    var deviceId: String? = null

    @Inject
    lateinit var senseAnalytics: SenseAnalytics

    @Inject
    lateinit var senseStrings: SenseStrings

    @Inject
    lateinit var drawableUtil: DrawableUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentSenseSwipeAwayDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SRC_IN keeps the background drawable's shape and alpha but replaces its colour with the
        // theme's container colour.
        mBinding.container.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ThemeManager.containerBG(),
                BlendModeCompat.SRC_IN
            )

        // The lambda reads deviceId when it runs, not when it is registered, so an id set later by
        // bindData is still sent.
        baseViewModel.screenViewAnalytics = {
            triggerEvent(NewDeviceAlertViewed(deviceId))
        }
    }

    override fun onResume() {
        super.onResume()
        baseViewModel.potentiallyTriggerScreenViewAnalytics()
    }

    override fun onPause() {
        super.onPause()
        // Passes null when the fragment has no activity.
        baseViewModel.pausing(activity?.isChangingConfigurations)
    }

    override val title: TextView get() {
        return mBinding.title
    }

    override val body: TextView get() {
        return mBinding.body
    }

    override val dismissButton: ImageView get() {
        return mBinding.dismiss
    }

    override val actionButton: Button get() {
        return mBinding.button
    }

    override val root: View get() {
        return mBinding.root
    }

    override val scrollContainer: PopOverScrollContainer get() {
        return mBinding.scrollContainer
    }

    override val container: ConstraintLayout get() {
        return mBinding.container
    }

    override fun bindData(data: PendingEvent?) {
        super.bindData(data)
        // For any other PendingEvent type, only super.bindData runs, and the icon and list are
        // left as they are.
        if (data is NewDeviceEvent) {
            val device = data.device
            deviceId = device?.id
            val context = context
            // The device's own icon takes priority, and the pop-over content icon is used only
            // when the device or its icon is null.
            val deviceIconResId = drawableUtil.getDeviceIconResId(
                context,
                data.device?.icon ?: data.popoverContent?.icon,
                true
            )
            mBinding.icon.setImageResource(deviceIconResId)

            // With zero or one peer name, the list keeps its layout visibility and gets no
            // adapter. With two names, it is made visible and given an adapter over both.
            device?.tags?.peerNames?.let { peerNames ->
                if (peerNames.size > 1) {
                    mBinding.list.visibility = View.VISIBLE

                    mBinding.list.layoutManager = LinearLayoutManager(context)
                    mBinding.list.adapter = PeerNamesListAdapter(requireContext(), peerNames, senseStrings)
                }
            }
        }
    }

    companion object {
        /**
         * The guid is stored in the fragment arguments under "guid-key", even when it is null.
         */
        fun newInstance(guid: String?): NewDevicePopOver {
            val newDevicePopOver = NewDevicePopOver()
            val args = Bundle()
            args.putString("guid-key", guid)
            newDevicePopOver.arguments = args
            return newDevicePopOver
        }
    }
}
