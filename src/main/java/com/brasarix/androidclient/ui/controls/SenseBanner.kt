/*
 * Shows at most one status banner, chosen from the latest state held by BridgeLinkManager, and
 * collects updates only while its window is visible. Each update runs handleDeviceRealtimeUpdate,
 * which picks a case and calls one of the updateBannerFor methods. Those methods fill the binding
 * and end with showBanner, while hideBanner slides the view up and hides it. bannerType and
 * rateZoneBannerId are shared state that decide whether a switch or a redraw is needed.
 * visibilityChangeListener is told when the banner finishes appearing or disappearing.
 */
package com.brasarix.androidclient.ui.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.LayoutSenseBannerBinding
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.date.DateUtil
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.strings.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.utils.setAsGone
import com.brasarix.utils.setAsVisible
import dagger.hilt.android.AndroidEntryPoint
import dispatch.core.MainCoroutineScope
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Shows a single banner at a time: backup power (SolarEdge) takes precedence
 * over the generator, which takes precedence over the rate zone.
 */
@AndroidEntryPoint
internal class SenseBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.brasarix.theme.R.attr.SenseGeneratorBannerStyle
) : Hilt_SenseBanner(context, attrs, defStyleAttr) {
    private val coroutineScope = MainCoroutineScope()
    /**
     * Collectors are launched with this Job as their parent, so cancelChildren can stop them while
     * the Job stays active for the next launch.
     */
    private val bridgeLinkJob = Job()

    private val binding = LayoutSenseBannerBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )
    @Inject lateinit var appSettings: AppSettings
    @Inject lateinit var bridgeLinkManager: BridgeLinkManager
    @Inject lateinit var dateUtil: DateUtil
    @Inject lateinit var accountManager: AccountManager
    var bannerType: BannerType? = null
    /**
     * End time of the rate-zone event currently shown, so that repeated updates for the same event
     * are skipped; it is cleared whenever another banner or a hide takes over.
     */
    private var rateZoneBannerId: ZonedDateTime? = null
    @Inject lateinit var theme: Theme

    init {
        binding.root.setBackgroundColor(theme.bannerBackground())
        binding.bannerTitle.setTextColor(theme.textPrimary())
        binding.bannerSubtitle.setTextColor(theme.secondaryText())
        binding.dismiss.setTextColor(theme.secondaryText())
        // The view starts hidden until an update chooses a banner.
        setAsGone()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                // A new pair of collectors starts every time the window becomes visible; the
                // cancel in the other branch keeps them from piling up.
                coroutineScope.launch(bridgeLinkJob) {
                    bridgeLinkManager.realTimeUpdates().collect {
                        handleDeviceRealtimeUpdate()
                    }
                }
                coroutineScope.launch(bridgeLinkJob) {
                    bridgeLinkManager.realtimeUpdateActive.collect { realtimeUpdateActive ->
                        if (!realtimeUpdateActive) {
                            // The state is reset to null, not None, so the next update is
                            // evaluated through the normal cases again.
                            rateZoneBannerId = null
                            bannerType = null
                            hideBanner()
                        }
                    }
                }
            }
            View.INVISIBLE, View.GONE -> {
                // Cancelling the Job itself would leave later launches on it cancelled from the
                // start.
                bridgeLinkJob.cancelChildren()
            }
        }
    }

    private fun updateBannerForGenerator() {
        // When the banner type changes, the old banner is removed without animation, so the
        // listener gets GONE followed by VISIBLE.
        if (bannerType != BannerType.Generator) {
            hideBanner(false)
        }
        bannerType = BannerType.Generator
        binding.dismiss.setAsGone()

        // This fallback text is used when no generator start time is known.
        var runTime = context.getString(R.string.generator_on)
        bridgeLinkManager.lastGeneratorStateTime?.let { lastGeneratorStateTime ->
            val nowDateTime = dateUtil.getNowDateTimeMTZ()
            val duration = dateUtil.getDurationString(context, lastGeneratorStateTime, nowDateTime, 2)
            runTime = context.getString(
                R.string.generator_on_for,
                duration
            )
        }
        binding.bannerTitle.text = runTime
        binding.bannerSubtitle.setAsGone()

        showBanner()
    }

    private fun updateBannerForRateZone(timeOfUseAlert: RealTimeUpdate.TimeOfUseAlert?) {
        if (bannerType != BannerType.RateZone) {
            hideBanner(false)
        }
        bannerType = BannerType.RateZone
        binding.dismiss.setAsVisible()
        // Dismissing stores the event's end time in epoch millis; handleDeviceRealtimeUpdate then
        // hides any alert ending at or before it. If the alert has no end time, the click does
        // nothing.
        binding.dismiss.setOnClickListener {
            timeOfUseAlert?.endTimeFormatted?.toInstant()?.toEpochMilli()?.let {
                appSettings.lastTOUEventEndTime = it
                hideBanner()
            }
        }

        // The end time is shifted into the monitor's zone before only its local time is formatted.
        val touEndsTime = DateUtil.getRateZoneTime(
            context,
            timeOfUseAlert?.endTimeFormatted?.let { dateUtil.atMonitorTZ(it) }?.toLocalTime()
        )

        binding.bannerTitle.text = context.getString(
            R.string.youre_in_a_rate_zone,
            timeOfUseAlert?.name,
            touEndsTime
        )

        binding.bannerSubtitle.setAsGone()
        showBanner()
    }

    private fun updateBannerForSolarEdge() {
        if (bannerType != BannerType.SolarEdge) {
            hideBanner(false)
        }
        bannerType = BannerType.SolarEdge
        binding.dismiss.setAsGone()
        binding.bannerTitle.text = context.getString(R.string.backup_power_banner_title)
        binding.bannerSubtitle.text = bridgeLinkManager.lastBackupPower
        binding.bannerSubtitle.setAsVisible()
        showBanner()
    }

    private fun showBanner() {
        // Drop a hide still in progress so its end does not set the view gone afterwards.
        animate().setListener(null).cancel()
        // A y below zero means the view is still slid up by an earlier hide, so it animates back
        // down. A view that is already visible and in place is left alone and fires no listener
        // call.
        if (isVisible.not() || y < 0) {
            setAsVisible()
            if (y < 0) {
                animate()
                    .translationY(0f)
                    .setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            visibilityChangeListener?.invoke(View.VISIBLE)
                        }
                    })
                    .start()
            } else {
                visibilityChangeListener?.invoke(View.VISIBLE)
            }
        }
    }

    private fun hideBanner(animate: Boolean = true) {
        // Clearing this lets the next update for the same event draw the banner again.
        rateZoneBannerId = null
        // An already gone view triggers no animation and no listener call. The slide leaves
        // translationY at minus the height, which is the y < 0 state that showBanner checks for.
        if (visibility != View.GONE) {
            if (animate) {
                animate()
                    .translationY(-height.toFloat())
                    .setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            setAsGone()
                            visibilityChangeListener?.invoke(View.GONE)
                        }
                    })
                    .start()
            } else {
                setAsGone()
                visibilityChangeListener?.invoke(View.GONE)
            }
        }
    }

    /**
     * Recomputes which banner to show from the latest state held by [BridgeLinkManager].
     */
    private fun handleDeviceRealtimeUpdate() {
        val timeOfUseAlert = bridgeLinkManager.timeOfUseAlert
        val endTimeFormatted = timeOfUseAlert?.endTimeFormatted

        when {
            // bannerType is public, so once it is set to None, every update only hides the banner.
            bannerType == BannerType.None -> hideBanner()
            bridgeLinkManager.isBackupModeOn -> { // Backup power has priority for showing the solar edge banner
                rateZoneBannerId = null
                updateBannerForSolarEdge()
            }
            bridgeLinkManager.isLastGeneratorStateOn -> {
                rateZoneBannerId = null
                updateBannerForGenerator()
            }
            // The event already on screen is left untouched to avoid redrawing and animating.
            endTimeFormatted != null && endTimeFormatted == rateZoneBannerId -> Unit // No State change
            // Example: dismissing an alert that ends at 18:00 stores 18:00. A later update for
            // that alert compares 18:00 with 18:00, which is not after, so the banner stays
            // hidden. An event ending at 21:00 is shown.
            endTimeFormatted != null && endTimeFormatted.isAfter(
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(appSettings.lastTOUEventEndTime),
                    ZoneId.of(accountManager.monitorTimeZone)
                )
            ) -> {
                // Show the rate zone unless this event has already been dismissed.
                rateZoneBannerId = endTimeFormatted
                updateBannerForRateZone(timeOfUseAlert)
            }
            else -> hideBanner() // no active, undismissed rate zone
        }
    }

    /**
     * RateZone, Generator and SolarEdge are set by the update methods above; None is only read in
     * this class.
     */
    internal enum class BannerType {
        RateZone, Generator, SolarEdge, None
    }

    /**
     * This listener receives View.VISIBLE or View.GONE once a show or hide has finished, after the
     * animation when one runs.
     */
    var visibilityChangeListener: ((Int) -> Unit)? = null
}
