/*
 * A compound view that shows live power in watts with an icon and either a cost or a rate
 * multiplier. Construction inflates the layout, reads the mode and text colour from styled
 * attributes, and builds the label fade animator. When the window becomes visible, the view
 * collects two BridgeLinkManager flows and listens for a local power-meter broadcast. When the
 * window is hidden, it drops both and cancels the pending timeout. Each live update restarts a
 * 5-second timer, and the timer or an inactive signal blanks the texts. The broadcast flips
 * isRealtimeUpdateEnabled, so while the meter is shown and not at its end, live updates leave the
 * numbers alone and the broadcast's own values are drawn in grey.
 */
package com.brasarix.androidclient.ui.controls

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.LayoutSenseWattsViewBinding
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.util.viewScope
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.drawables.DrawableUtil
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.FormatUtil
import com.brasarix.theme.legacy.ThemeManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Init calls setMode, which reaches drawableUtil and bridgeLinkManager through updateIcon, so
 * those injected fields must already be set when the constructor body runs.
 */
@AndroidEntryPoint
class SenseWattsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.brasarix.theme.R.attr.SenseWattsViewStyle) : Hilt_SenseWattsView(context, attrs, defStyleAttr) {

    @Inject lateinit var senseStrings: SenseStrings
    @Inject lateinit var deviceRepository: DeviceRepository
    @Inject lateinit var formatUtil: FormatUtil
    @Inject lateinit var bridgeLinkManager: BridgeLinkManager
    @Inject lateinit var drawableUtil: DrawableUtil
    /**
     * Consulted only in updateCostMultiplier: a cost is shown only when billing is enabled.
     */
    @Inject lateinit var accountManager: AccountManager

    /**
     * Both colours are resolved once here; setWattsTextColor uses warm grey for watts that are not
     * realtime and the light grey for the label.
     */
    @ColorInt private val colorWarmGrey = ContextCompat.getColor(context, com.brasarix.colors.R.color.warm_grey)
    @ColorInt private val colorLightGreyText = ContextCompat.getColor(context, com.brasarix.colors.R.color.ltGrayText)
    /**
     * Parent of both flow collectors. cancelChildren stops the collectors but leaves this Job
     * active, so registerRealTimeUpdateListener can launch under it again on the next VISIBLE.
     */
    private val realTimeUpdateJob = Job()
    /**
     * Runs the 5-second timeout on the main looper, so handleRealtimeUpdateStopped touches views
     * on the UI thread.
     */
    private val realtimeUpdateHandler = Handler(Looper.getMainLooper())

    /**
     * Set this if you want to automatically show device power and bind to real-time updates
     * for this devices specifically.
     * */
    var deviceId: String? = null
        set(value) {
            field = value
            // A non-null id switches the view to Device mode; assigning null keeps whatever mode
            // was set.
            value?.let { setMode(Mode.Device) }
        }
    /**
     * Gates handleRealtimeUpdate. The power-meter receiver sets it to false while the meter is
     * shown and not at its end.
     */
    var isRealtimeUpdateEnabled = true
    /**
     * Assign through setMode so the icon follows; writing this directly skips updateIcon.
     */
    var viewMode = Mode.Total

    var atEnd : Boolean = true

    /**
     * Set in init from the theme or attributes; reused by setWattsTextColor for realtime data.
     */
    var textColor : Int = 0
    private var isRealtimeUpdateStopped = false // Tracks whether the realtime updates have been stopped to prevent them from updating watts
    enum class Mode {
        Total,
        Solar,
        Device,
    }

    /**
     * Fades from textColor to the same colour at alpha 128 over 300 ms, and is applied only to the
     * label. It is built once in init, so later changes to textColor do not affect it.
     */
    private var colorAnimation: ValueAnimator

    private var binding: LayoutSenseWattsViewBinding

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Passing null makes the view non-clickable again.
        isClickable = l != null
    }

    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Passing this as the parent attaches the layout's children directly to this FrameLayout.
        binding = LayoutSenseWattsViewBinding.inflate(inflater, this)
        binding.wattsLabel.text = resources.getString(com.brasarix.strings.R.string.w).uppercase()

        // When built from code without attributes, the view defaults to wrap_content in both
        // directions.
        if (attrs == null) {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            com.brasarix.theme.R.styleable.SenseWattsView,
            defStyleAttr, 0
        )

        // Populate mode
        val _mode = typedArray.getInt(com.brasarix.theme.R.styleable.SenseWattsView_wattsMode, 0)
        // The attribute value is used as a Mode ordinal: 0 Total (the default), 1 Solar, 2 Device.
        // Any other value throws ArrayIndexOutOfBoundsException.
        val mode = Mode.values()[_mode]
        setMode(mode)

        val themeColorEnabled = typedArray.getBoolean(com.brasarix.theme.R.styleable.SenseWattsView_themeColorEnabled, false)
        // themeColorEnabled overrides wattsTextColor; only Solar picks the solar colour.
        textColor = if (themeColorEnabled) {
            when (mode) {
                Mode.Total -> ThemeManager.themeColor()
                Mode.Solar -> ThemeManager.solar()
                Mode.Device -> ThemeManager.themeColor()
            }
        } else typedArray.getColor(com.brasarix.theme.R.styleable.SenseWattsView_wattsTextColor, ThemeManager.textPrimary())
        binding.watts.setTextColor(textColor)
        colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), textColor, ColorUtils.setAlphaComponent(textColor, 128)).setDuration(300)

        typedArray.recycle()

        // Tinted once here; it becomes visible only when updateCostMultiplier has a multiplier.
        val rateMultiplierIcon = AppCompatResources.getDrawable(context, com.brasarix.drawables.R.drawable.icons_other_money_red)
        rateMultiplierIcon?.let {
            DrawableCompat.setTint(DrawableCompat.wrap(it), ContextCompat.getColor(context, com.brasarix.colors.R.color.compare_red))
            binding.rateMultiplierIcon.setImageDrawable(it)
        }
    }

    fun setMode(mode: Mode) {
        viewMode = mode
        updateIcon()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Hiding also removes the pending timeout, so it cannot blank the texts while the view is
        // off screen.
        when (visibility) {
            VISIBLE -> {
                registerRealTimeUpdateListener()
                // The sender must broadcast with exactly this action for the receiver to fire.
                val intent = IntentFilter("power-meter-current-value-intent")
                LocalBroadcastManager.getInstance(context).registerReceiver(onPowerMeterUpdateReceiver, intent)
            }
            // Discontinue realtime UI updates
            INVISIBLE, GONE -> {
                unregisterRealTimeUpdateListener()
                LocalBroadcastManager.getInstance(context).unregisterReceiver(onPowerMeterUpdateReceiver)
                realtimeUpdateHandler.removeCallbacks(realtimeUpdateStoppedRunnable)
            }
        }
    }

    fun updateWatts(watts: Int, animate: Boolean) {
        // Transition view Alpha 0 to 1 when stable
        if (watts == Int.MIN_VALUE) {
            this.animate().alpha(0f).setDuration(100).start()
            return // Abort, we must have received a 'loading' state
        }

        // Only an exactly transparent view is faded back in, so a partly faded view is not
        // restarted.
        if (this.alpha == 0f) {
            this.animate().alpha(1f).setDuration(100).start()
        }

        // && binds tighter than ||, so only Total with -1 or Solar with 1 blanks the text. For
        // example, Solar with 1 gives "", while Total with 1 gives the formatted value.
        if (viewMode == Mode.Total && watts == -1 || viewMode == Mode.Solar && watts == 1) {
            updateWatts("", animate) // Hide stable values
        } else updateWatts(formatUtil.watts(watts), animate)
    }

    /**
     * Updates the watts, without calculating cost
     * */
    private fun updateWatts(watts: String, animate: Boolean) {
        binding.watts.text = watts

        if (animate) {
            // Old listeners are removed before adding one, so repeated animated updates do not
            // stack listeners on the shared animator.
            colorAnimation.removeAllUpdateListeners()
            colorAnimation.addUpdateListener {
                binding.wattsLabel.setTextColor(it.animatedValue as Int)
            }
            colorAnimation.start()
        }
    }

    /**
     * Shows either the rate multiplier or the cost, or hides both.
     * */
    private fun updateCostMultiplier(cost: Int?, multiplier: Number? = null) {
        // A multiplier takes precedence over a cost. INVISIBLE rather than GONE keeps the layout
        // space reserved, so the watts text does not shift.
        if (multiplier != null) {
            binding.rateMultiplier.text = senseStrings.costMultiplier(context, multiplier)

            binding.cost.visibility = INVISIBLE
            binding.rateMultiplier.visibility = VISIBLE
            binding.rateMultiplierIcon.visibility = VISIBLE
        } else if (cost != null && accountManager.isBillingEnabled()) {
            binding.cost.text = formatUtil.costRate(cost, context)

            binding.cost.visibility = VISIBLE
            binding.rateMultiplier.visibility = INVISIBLE
            binding.rateMultiplierIcon.visibility = INVISIBLE
        } else {
            binding.cost.visibility = INVISIBLE
            binding.rateMultiplier.visibility = INVISIBLE
            binding.rateMultiplierIcon.visibility = INVISIBLE
        }
    }

    private fun updateIcon() {
        // The Solar icon wins; otherwise the generator icon replaces the socket whenever the last
        // generator state is on.
        if (viewMode == Mode.Solar) {
            binding.icon.setImageDrawable(drawableUtil.getSolarDrawable(context))
        } else if (bridgeLinkManager.isLastGeneratorStateOn) {
            binding.icon.setImageResource(DrawableUtil.getDeviceIconResIdColor(context, "generator"))
        } else if (viewMode == Mode.Total || viewMode == Mode.Device) {
            binding.icon.setImageResource(DrawableUtil.getDeviceIconResIdColor(context, "socket"))
        }
    }
/************************** View Realtime Updates **********************************/
    /**
     * Refreshes the realtime update counter.
     * This is called when we receive a `realTimeUpdate` event. Every 5 seconds and if no
     * realTimeUpdate event is received, the watts in the view is cleared.
     * */
    private fun refreshRealtimeUpdateCounter() {
        // Removing before posting keeps a single pending timeout, so each update pushes the
        // deadline 5 s further out.
        realtimeUpdateHandler.removeCallbacks(realtimeUpdateStoppedRunnable)
        realtimeUpdateHandler.postDelayed(realtimeUpdateStoppedRunnable, 5_000L)
    }

    /**
     * Runnable for when realtime updates have stopped.
     * */
    private val realtimeUpdateStoppedRunnable = Runnable {
        handleRealtimeUpdateStopped()
    }

    fun setWattsTextColor(isRealtimeData: Boolean) {
        // The label is forced to light grey here, replacing any colour left by the fade animation.
        binding.watts.setTextColor(if (isRealtimeData) textColor else colorWarmGrey)
        binding.wattsLabel.setTextColor(colorLightGreyText)

        // Once updates have stopped, visibility is left alone so the blanked texts stay as they
        // are.
        if (!isRealtimeUpdateStopped) {
            binding.watts.visibility = VISIBLE

            // This can hide a visible cost but cannot reveal a hidden one; the cost returns only
            // through updateCostMultiplier on a later live update.
            if (binding.cost.visibility != INVISIBLE) {
                binding.cost.visibility = if (isRealtimeData) VISIBLE else INVISIBLE
            }
        }
    }
/************************** RealTime Updates **********************************/
    private val onPowerMeterUpdateReceiver: BroadcastReceiver = object: BroadcastReceiver() {

        // If both extras are present, "power-meter-at-end" decides the flag because it is applied
        // last. For example, is-shown=true alone disables live updates, and at-end=true alone
        // enables them with realtime colours.
        override fun onReceive(context: Context, intent: Intent) {

            var shouldEnableRealTimeUpdate : Boolean? = null

            if(intent.hasExtra("power-meter-is-shown")){
                val isShown = intent.getBooleanExtra("power-meter-is-shown",false)
                shouldEnableRealTimeUpdate = !isShown
                if (!isShown) {
                    setWattsTextColor(true)
                }
            }

            if (intent.hasExtra("power-meter-at-end")) {
                atEnd = intent.getBooleanExtra("power-meter-at-end", false)
                shouldEnableRealTimeUpdate = atEnd
                setWattsTextColor(atEnd)
                if (atEnd){
                   // Don't do anything, we will receive updates as they come in - realtime update
                }else {
                    // Missing extras read as 0 and are shown as 0 W, without animation.
                    val currentValue = intent.getIntExtra("power-meter-current-value", 0)
                    val productionValue = intent.getIntExtra("power-meter-production-value", 0)

                    when(viewMode){
                        Mode.Total, Mode.Device -> {
                            updateWatts(currentValue, false)
                        }
                        Mode.Solar -> {
                            updateWatts(productionValue, false)
                        }
                    }
                }

            }

            // null means neither extra was present, so the current flag is kept.
            shouldEnableRealTimeUpdate?.let{
                isRealtimeUpdateEnabled = it
            }
        }
    }


    /**
     * Listen for real-time updates to update the watts when they come in.
     * */
    fun registerRealTimeUpdateListener() {
        // The first collector feeds every update to handleRealtimeUpdate; the second maps the
        // active signal to the started or stopped handlers.
        viewScope.launch(realTimeUpdateJob) {
            bridgeLinkManager.realTimeUpdates().collect { handleRealtimeUpdate(it) }
        }

        viewScope.launch(realTimeUpdateJob) {
            bridgeLinkManager.realtimeUpdateActive.collect {
                if (it) {
                    handleRealtimeUpdateStarted()
                } else {
                    handleRealtimeUpdateStopped()
                }
            }
        }
    }

    fun unregisterRealTimeUpdateListener() {
        realTimeUpdateJob.cancelChildren()
    }


    @VisibleForTesting
    internal fun handleRealtimeUpdate(realTimeUpdate: RealTimeUpdate?) {
        // The timer is refreshed even when updates are gated off, so the timeout fires only when
        // updates stop arriving, not when they are merely ignored.
        isRealtimeUpdateStopped = false // Reset the stopped state
        refreshRealtimeUpdateCounter()

        // Only if realtime update is enabled will we be adjusting the watts view
        if (!isRealtimeUpdateEnabled) return

        val costMultiplier = bridgeLinkManager.timeOfUseAlert?.costMultiplier

        // Solar passes no multiplier, so it can show only a solar cost. Total and Device can show
        // the time-of-use multiplier instead of a cost.
        val watts = when (viewMode) {
            Mode.Solar -> {
                updateCostMultiplier(realTimeUpdate?.solarCost)
                realTimeUpdate?.displaySolarWatts(formatUtil)
            }
            Mode.Total -> {
                updateCostMultiplier(realTimeUpdate?.cost, costMultiplier)
                realTimeUpdate?.displayWatts(formatUtil)
            }
            Mode.Device -> {
                // Cost associated with device watts
                deviceRepository.getDevice(deviceId)?.let { device ->
                    updateCostMultiplier(deviceRepository.getDeviceCost(device), costMultiplier)
                    // If getDevice yields null, the cost is left unchanged and watts becomes null,
                    // which the line below turns into a formatted 0.
                    formatUtil.watts(deviceRepository.getDeviceWatts(device) ?: 0)
                }
            }
        }
        updateWatts(watts ?: formatUtil.watts(0), true)
        // The icon is refreshed on every update so a change in generator state appears without a
        // mode change.
        updateIcon()
    }

    @VisibleForTesting
    internal fun handleRealtimeUpdateStopped() {
        // Only the texts are blanked; visibilities stay as they were, and the flag blocks
        // setWattsTextColor from changing them.
        isRealtimeUpdateStopped = true
        binding.watts.text = ""
        binding.cost.text = ""
        binding.rateMultiplier.text = ""
    }

    internal fun handleRealtimeUpdateStarted() {
        // Nothing is redrawn here; the watts reappear with the next update through
        // handleRealtimeUpdate.
        updateIcon()
        isRealtimeUpdateStopped = false
    }

/************************** END RealTime Updates **********************************/
}
