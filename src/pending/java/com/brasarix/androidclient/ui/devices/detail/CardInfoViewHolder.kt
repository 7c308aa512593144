/*
 * Fills the collapsible info card on the device detail screen. The title, rich text with tappable
 * links, an optional action button and a notification row come from the device's blurb and the
 * repository's device record. The collapsed state is read from and written to DeviceState per
 * device id, so a card the user hid stays hidden the next time it is bound. The text is measured
 * once per populate to give ExpandOrCollapse the full height to animate to, and later taps on the
 * arrow flip the state through toggleInfo.
 */
package com.brasarix.androidclient.ui.devices.detail

import android.app.Activity
import android.text.Html
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ItemCardInfoBinding
import com.brasarix.androidclient.model.DeviceDetails
import com.brasarix.androidclient.model.realm.DeviceState
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.edit.DeviceEditActivity
import com.brasarix.androidclient.ui.util.ExpandOrCollapse
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference

import me.saket.bettermovementmethod.BetterLinkMovementMethod

class CardInfoViewHolder(itemView: View, fragment: Fragment) : DeviceDetailAdapter.MyViewHolder(itemView) {
    /**
     * Held weakly so a recycled holder does not keep a closed fragment alive; if it has been
     * collected, the edit screen simply does not open.
     */
    private val fragmentWR: WeakReference<Fragment?> = WeakReference(fragment)

    private val binding: ItemCardInfoBinding? = DataBindingUtil.bind(itemView)
    /**
     * Set on each populate so openDeviceEditActivity targets the device most recently bound to
     * this holder.
     */
    private var deviceId: String? = null

    private var expandOrCollapseManager: ExpandOrCollapse? = null
    private var isInfoHidden = false

    init {
        binding?.base?.setTheme(ThemeManager.getCurrentTheme())
    }

    override fun populate(deviceDetails: DeviceDetails?, deviceId: String) {
        this.deviceId = deviceId
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        binding?.run {
            val context = root.context
            // A smart thermostat takes precedence: it gets the integration title even when the
            // blurb is marked as info.
            base.title.text = when {
                device.isSmartThermostat -> context.getString(R.string.integration)
                deviceDetails?.deviceBlurb?.isInfo == true -> context.getString(R.string.info)
                else -> context.getString(R.string.what_is_this)
            }

            // Only non-thermostat cards get the arrow and the toggle, so a thermostat card cannot
            // be collapsed by the user.
            if (!device.isSmartThermostat) {
                base.action.setImageResource(R.drawable.icons_navigation_arrow_down)
                base.action.setOnClickListener {
                    toggleInfo(deviceId)
                }
            }
            // A missing blurb renders as empty text rather than failing.
            infoText.text = Html.fromHtml(deviceDetails?.deviceBlurb?.content ?: "")
            // Returning true marks the link click as handled, so the link opens only through
            // URLUtil. The root context must be an Activity or the cast throws.
            infoText.movementMethod = BetterLinkMovementMethod.linkifyHtml(infoText).setOnLinkClickListener { _, url ->
                URLUtil.openURL(context as Activity, url)
                true
            }

            // The notification row is shown only for blurbs that are not plain info, and tapping
            // either part of it opens the device edit screen.
            notificationIcon.visibility = if (deviceDetails?.deviceBlurb?.isInfo == true) View.GONE else View.VISIBLE
            notificationText.visibility = if (deviceDetails?.deviceBlurb?.isInfo == true) View.GONE else View.VISIBLE
            notificationIcon.setOnClickListener { openDeviceEditActivity() }
            notificationText.setOnClickListener { openDeviceEditActivity() }

            isInfoHidden = DeviceState.isInfoHiddenForDeviceId(deviceId)

            // Measure the texts at the card's content width to get the expanded height
            val activity = context as Activity
            val underlayoutView = activity.window.decorView.findViewById<View>(android.R.id.content)
            // Text may wrap to at most the content width minus card padding on both sides, for
            // example 1080 px minus 2 × 48 px allows up to 984 px, while the height is left
            // unbounded so the full text height is measured.
            val underlayoutViewWidthSpec = View.MeasureSpec.makeMeasureSpec(underlayoutView.width - (activity.resources.getDimension(R.dimen.card_padding) * 2).toInt(), View.MeasureSpec.AT_MOST)
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.infoText.measure(underlayoutViewWidthSpec, unspecified)
            binding.notificationText.measure(underlayoutViewWidthSpec, unspecified)

            val textViewHeight = infoText.measuredHeight
            // Info blurbs animate only the text; other blurbs also animate the notification row
            // together with it.
            expandOrCollapseManager = if (deviceDetails?.deviceBlurb?.isInfo == true) {
                ExpandOrCollapse(textViewHeight, binding.infoText)
            } else {
                ExpandOrCollapse(textViewHeight, binding.infoText, binding.notificationText, binding.notificationIcon)
            }
            // Applies the saved collapsed state at once, without animation, with the arrow turned
            // 180 degrees to match.
            if (isInfoHidden) {
                binding.notificationIcon.visibility = View.GONE
                binding.notificationText.visibility = View.GONE
                binding.infoText.setHeight(0)
                binding.base.action.rotation = 180f
            }
            val actionText = deviceDetails?.deviceBlurb?.actionText
            val actionUrl = deviceDetails?.deviceBlurb?.actionUrl
            // The button appears only when both label and link are present; bottom padding is then
            // cleared so the button sits at the card's lower edge.
            if (actionText != null && actionUrl != null) {
                binding.actionButton.text = actionText
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setOnClickListener {
                    URLUtil.openURL(context as Activity, actionUrl)
                }

                binding.container.setPadding(
                    binding.container.paddingLeft,
                    binding.container.paddingTop,
                    binding.container.paddingRight,
                    0
                )
            }
        }
    }

    private fun toggleInfo(deviceId: String) {
        // Flips and persists the state after the animation is started, so the next populate of the
        // same device restores it.
        isInfoHidden = !isInfoHidden
        expandOrCollapseManager?.handle(binding?.base?.action, isInfoHidden)

        DeviceState.setInfoHiddenForDeviceId(deviceId, isInfoHidden)
    }

    private fun openDeviceEditActivity() {
        fragmentWR.get()?.let {
            val context = binding?.root?.context
            val intent = DeviceEditActivity.newInstance(
                context,
                deviceId,
                null,
                true,
                null,
                false,
                false,
                false
            )
            // Request code 0 is passed to the fragment that was given to this holder.
            it.startActivityForResult(intent, 0)
        }
    }
}
