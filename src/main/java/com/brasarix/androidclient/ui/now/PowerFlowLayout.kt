/*
 * Draws a live power-flow diagram: a self-powered donut, home, grid and optionally solar and
 * battery nodes, tinted icons, wattage readouts and animated arrow groups between nodes.
 * Construction picks a sub-layout from whether the account has solar, battery, both or neither,
 * binds the matching views, builds one Pointers arrow group per reachable flow, and starts a
 * looping AnimatePointers on the main thread. Each RealTimeUpdate passed to handleRealtimeUpdate
 * then recolours icons, rewrites labels and watts, and shows or hides each arrow group. Attaching
 * to a window restarts the arrow loop if it was stopped, and detaching stops it and drops any
 * pending posts.
 */
package com.brasarix.androidclient.ui.now

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.brasarix.account.AccountManager
import com.brasarix.androidclient.R
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.controls.SensePieDonutView
import com.brasarix.androidclient.ui.now.PowerFlowLayout.PointerSources.BATTERY
import com.brasarix.androidclient.ui.now.PowerFlowLayout.PointerSources.GRID
import com.brasarix.androidclient.ui.now.PowerFlowLayout.PointerSources.HOME
import com.brasarix.androidclient.ui.now.PowerFlowLayout.PointerSources.SOLAR
import com.brasarix.androidclient.util.DrawableUtilWrapper
import com.brasarix.androidclient.util.ext.ifBothNonNull
import com.brasarix.drawables.DrawableUtil
import com.brasarix.models.PowerFlow
import com.brasarix.models.bridgelink.DeviceStateDetails
import com.brasarix.models.bridgelink.RealTimeUpdate
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.FormatUtil
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.view.SenseTextView
import com.brasarix.utils.setAsInvisible
import com.brasarix.utils.setAsVisible
import com.brasarix.utils.setVisibilityWithInvisible

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

import com.brasarix.colors.R as ColorsR
import com.brasarix.drawables.R as DrawablesR
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.R as ThemeR

/**
 * Custom ConstraintLayout whose child views and arrow groups are fixed at construction from the
 * account's solar and battery configuration; tap callbacks are forwarded to an optional Listener.
 */
@AndroidEntryPoint
class PowerFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = ThemeR.attr.PowerFlowLayout
) : Hilt_PowerFlowLayout(context, attrs, defStyle) {
    /**
     * Callbacks for taps on the donut and on each node's touch target; in battery-only layouts the
     * solar slot's target reports onBatteryTapped.
     */
    interface Listener {
        fun onBatteryTapped()
        fun onDonutTapped()
        fun onGridTapped()
        fun onHomeTapped()
        fun onSolarTapped()
    }

    /**
     * Injected collaborators: the account flags choose the layout, the repository supplies battery
     * state and count, and the formatters build the watt and percent strings.
     */
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var deviceRepository: DeviceRepository
    @Inject lateinit var drawableUtilWrapper: DrawableUtilWrapper
    @Inject lateinit var formatUtil: FormatUtil
    @Inject lateinit var senseStrings: SenseStrings
    /**
     * Stays null until setListener is called, so taps before then are ignored through the safe
     * calls in each click handler.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The colours are resolved once at construction, so later updates keep tinting with these
     * values.
     */
    @ColorInt
    val colorGrey = ContextCompat.getColor(context, ColorsR.color.grey)

    @ColorInt
    val colorGreen = ContextCompat.getColor(context, ColorsR.color.weird_green)

    @ColorInt
    val colorSolar = ThemeManager.solar()

    @ColorInt
    val colorBattery = ThemeManager.battery()

    /**
     * Handler on the main looper; AnimatePointers posts each animation cycle through it, and
     * onDetachedFromWindow clears its queue.
     */
    private val animHandler = Handler(Looper.getMainLooper())
    /**
     * Read once at construction; together these decide which stub layout is inflated, which views
     * are bound and which arrow groups exist.
     */
    private val hasBattery = accountManager.energySourcesBatteryConfigured()
    private val hasSolar = accountManager.solarConfigured()

    /**
     * Views present in every layout, bound in init after the stub is inflated.
     */
    private val homeIcon: ImageView
    private val powerFlowContainer: ConstraintLayout
    private val donutGraph: SensePieDonutView
    private val donutValue: SenseTextView
    private val donutViews: Group

    private val homeWattsView: SenseTextView
    private val homeWattsLabel: SenseTextView

    private val gridIcon: ImageView
    private val gridLabel: SenseTextView
    private val gridWattsView: SenseTextView
    private val gridWattsLabel: SenseTextView

    /**
     * Solar and battery views are null when that source is not configured; in a battery-only
     * layout the battery fields point at the solar slot's views.
     */
    private val solarIcon: ImageView?
    private val solarWattsView: SenseTextView?
    private val solarWattsLabel: SenseTextView?

    private val batteryIcon: ImageView?
    private val batteryLabel: SenseTextView?
    private val batterySubLabel: SenseTextView?
    private val batteryWattsView: SenseTextView?
    private val batteryWattsLabel: SenseTextView?
    private var animatePointers: AnimatePointers? = null

    /**
     * Keyed by (source, destination); only flows that the chosen layout can show have an entry, so
     * lookups for other pairs return null and their updates are skipped.
     */
    private val pointers: MutableMap<Pair<PointerSources, PointerSources>, Pointers>

    /**
     * Sets the home icon's top margin, truncating the float, e.g. 12.7 becomes 12; nothing changes
     * if the layout params are not margin params.
     */
    fun centerPowerFlow(margin: Float) {
        (homeIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = margin.toInt()
        }
    }

    /**
     * The battery sub-label when one was bound, otherwise the grid label.
     */
    val bottomLabel: View
        get() = batterySubLabel ?: gridLabel

    /**
     * Applies one update to every part of the diagram; a null solar or battery percentage is drawn
     * as 0 in the donut.
     */
    fun handleRealtimeUpdate(realTimeUpdate: RealTimeUpdate) {
        donutGraph.updateProgress(
            SensePieDonutView.Model(
                realTimeUpdate.solarPct ?: 0,
                realTimeUpdate.batteryPct ?: 0
            )
        )
        // Shows an empty string when the update has no self-powered percentage.
        donutValue.text = realTimeUpdate.getSelfPoweredPct()?.toString() ?: ""

        // Update Home properties
        homeIcon.setColorFilter(
            when {
                // The first true case wins, so with solar and grid both feeding the home the icon
                // takes the solar colour.
                realTimeUpdate.powerIsFlowingSolarToHome() -> colorSolar
                realTimeUpdate.powerIsFlowingBatteryToHome() -> colorBattery
                realTimeUpdate.powerIsFlowingGridToHome() -> colorGreen
                else -> colorGrey
            },
            PorterDuff.Mode.SRC_IN
        )

        // A null watt string falls back to the formatter's zero-watt text, and the label pulses on
        // every update.
        homeWattsView.setWatts(realTimeUpdate.displayWatts(formatUtil), homeWattsLabel)

        // Update Grid properties
        when {
            // Any import from the grid is checked first, e.g. grid-to-battery together with
            // solar-to-grid shows the green "from grid" state.
            realTimeUpdate.powerIsFlowingGridToHome() ||
                    realTimeUpdate.powerIsFlowingGridToBattery() ||
                    realTimeUpdate.powerIsFlowingGridToSolar() -> {
                gridIcon.setColorFilter(colorGreen, PorterDuff.Mode.SRC_IN)
                gridLabel.text = resources.getString(StringsR.string.from_grid_capitalized)
            }

            // Solar export is checked before battery export, so when both happen the grid icon
            // takes the solar colour.
            realTimeUpdate.powerIsFlowingSolarToGrid() -> {
                gridIcon.setColorFilter(colorSolar, PorterDuff.Mode.SRC_IN)
                gridLabel.text = resources.getString(StringsR.string.to_grid_cap)
            }

            // Battery export with no grid import and no solar export.
            realTimeUpdate.powerIsFlowingBatteryToGrid() -> {
                gridIcon.setColorFilter(colorBattery, PorterDuff.Mode.SRC_IN)
                gridLabel.text = resources.getString(StringsR.string.to_grid_cap)
            }

            else -> {
                // No flow touches the grid, so it gets the neutral grey tint and plain label.
                gridIcon.setColorFilter(colorGrey, PorterDuff.Mode.SRC_IN)
                gridLabel.text = resources.getString(StringsR.string.grid)
            }
        }

        // Grid watts are set whatever the flow direction chosen above.
        gridWattsView.setWatts(realTimeUpdate.displayGridWatts(formatUtil), gridWattsLabel)

        // Skipped when solar is not configured; the solar views are also null in that case.
        if (hasSolar) {
            // Update Solar properties
            solarIcon?.setColorFilter(
                when {
                    // Any outflow from solar tints the icon solar, grid-to-solar tints it green,
                    // and anything else is grey.
                    realTimeUpdate.powerIsFlowingSolarToBattery() -> colorSolar
                    realTimeUpdate.powerIsFlowingSolarToGrid() -> colorSolar
                    realTimeUpdate.powerIsFlowingSolarToHome() -> colorSolar
                    realTimeUpdate.powerIsFlowingGridToSolar() -> colorGreen
                    else -> colorGrey
                },
                PorterDuff.Mode.SRC_IN
            )
            (solarWattsView to solarWattsLabel).ifBothNonNull { wattsView, wattsLabel ->
                wattsView.setWatts(realTimeUpdate.displaySolarWatts(formatUtil), wattsLabel)
            }
        }

        // Battery icon, labels and watts update only when a battery is configured; the battery
        // views may be the solar slot's views.
        if (hasBattery) {
            // Update Battery properties
            batteryIcon?.setImageResource(
                when {
                    // Picks an icon resource in priority order: solar charging, then discharging
                    // to home, then grid charging, else the grey icon.
                    realTimeUpdate.powerIsFlowingSolarToBattery() -> {
                        when (ThemeManager.currentThemeId) {
                            ThemeManager.ThemeId.SpruceGreen -> DrawablesR.drawable.icons_battery_solar_color_theme_spruce
                            else -> DrawablesR.drawable.icons_battery_solar_color_theme_spruce
                        }
                    }

                    realTimeUpdate.powerIsFlowingBatteryToHome() -> drawableUtilWrapper.getBatteryThemeDrawableRes()
                    realTimeUpdate.powerIsFlowingGridToBattery() -> DrawableUtil.getDeviceIconResIdColor(
                        context,
                        "battery"
                    )

                    else -> DrawablesR.drawable.device_icons_battery_gray
                }
            )

            // Charge details come from the repository, not from the update; when they are null
            // every derived value below is null and the else branch runs.
            val batteryDetails = deviceRepository.getBatteryStateDetails()
            // Formatted charge percentage, or null when no percentage is known.
            val batteryLevel = batteryDetails?.chargePercentage?.let {
                senseStrings.percentFormat(context, it)
            }
            val batteryTimeString = batteryDetails?.timeToEmpty
            // Charging and discharging share the same sub-label rule; any other state, including
            // null details, shows the battery name.
            when (batteryDetails?.chargeState) {
                DeviceStateDetails.ChargeState.Charging -> {
                    batteryLabel?.text = resources.getString(StringsR.string.charging)

                    // Smart cast is possible because batterySubLabel is a val.
                    if (batterySubLabel != null) {
                        // Both values give "level, time" through the two-value string; one alone
                        // is shown by itself; neither gives null, which clears the sub-label.
                        val timeString = when {
                            batteryLevel != null && batteryTimeString != null -> {
                                resources.getString(StringsR.string.two_values_with_comma, batteryLevel, batteryTimeString)
                            }

                            batteryLevel != null -> batteryLevel
                            batteryTimeString != null -> batteryTimeString
                            else -> null
                        }

                        batterySubLabel.text = timeString
                    }
                }

                // Same sub-label rule as the charging branch, with the discharging label.
                DeviceStateDetails.ChargeState.Discharging -> {
                    batteryLabel?.text = resources.getString(StringsR.string.discharging)

                    if (batterySubLabel != null) {
                        val timeString = when {
                            batteryLevel != null && batteryTimeString != null -> {
                                resources.getString(StringsR.string.two_values_with_comma, batteryLevel, batteryTimeString)
                            }

                            batteryLevel != null -> batteryLevel
                            batteryTimeString != null -> batteryTimeString
                            else -> null
                        }

                        // Null here clears any text left from an earlier update.
                        batterySubLabel.text = timeString
                    }
                }

                else -> {
                    // Shows the battery name in its count-aware form and clears the sub-label.
                    batteryLabel?.text = batteryName
                    batterySubLabel?.text = null
                }
            }
            // setWatts is an extension on a nullable TextView, so null battery views are passed
            // through without a check.
            batteryWattsView.setWatts(realTimeUpdate.displayBatteryWatts(formatUtil), batteryWattsLabel)
        }

        // Update Pointers
        pointers[BATTERY to GRID]?.isVisible = realTimeUpdate.powerIsFlowingBatteryToGrid()
        // Each arrow group's visibility follows its own flow flag, so several groups can show at
        // once; pairs missing from the map are skipped by the safe call.
        pointers[BATTERY to HOME]?.isVisible = realTimeUpdate.powerIsFlowingBatteryToHome()
        pointers[SOLAR to BATTERY]?.isVisible = realTimeUpdate.powerIsFlowingSolarToBattery()
        pointers[SOLAR to HOME]?.isVisible = realTimeUpdate.powerIsFlowingSolarToHome()
        pointers[SOLAR to GRID]?.isVisible = realTimeUpdate.powerIsFlowingSolarToGrid()
        pointers[GRID to BATTERY]?.isVisible = realTimeUpdate.powerIsFlowingGridToBattery()
        pointers[GRID to SOLAR]?.isVisible = realTimeUpdate.powerIsFlowingGridToSolar()
        pointers[GRID to HOME]?.isVisible = realTimeUpdate.powerIsFlowingGridToHome()
    }

    /**
     * True only when the update has a power flow, that flow has a list for the source, and the
     * list contains the destination; a null at any step gives false.
     */
    private fun RealTimeUpdate.powerIsFlowing(
        from: PowerFlow.Source,
        to: PowerFlow.Destination
    ) = powerFlow?.getSourceList(from)?.contains(to) == true

    /**
     * One-line helpers for each source and destination pair the diagram can show.
     */
    private fun RealTimeUpdate.powerIsFlowingGridToHome() =
        powerIsFlowing(PowerFlow.Source.Grid, PowerFlow.Destination.Home)
    private fun RealTimeUpdate.powerIsFlowingGridToBattery() =
        powerIsFlowing(PowerFlow.Source.Grid, PowerFlow.Destination.Battery)
    private fun RealTimeUpdate.powerIsFlowingGridToSolar() =
        powerIsFlowing(PowerFlow.Source.Grid, PowerFlow.Destination.Solar)

    private fun RealTimeUpdate.powerIsFlowingSolarToGrid() =
        powerIsFlowing(PowerFlow.Source.Solar, PowerFlow.Destination.Grid)
    private fun RealTimeUpdate.powerIsFlowingSolarToHome() =
        powerIsFlowing(PowerFlow.Source.Solar, PowerFlow.Destination.Home)
    private fun RealTimeUpdate.powerIsFlowingSolarToBattery() =
        powerIsFlowing(PowerFlow.Source.Solar, PowerFlow.Destination.Battery)

    private fun RealTimeUpdate.powerIsFlowingBatteryToHome() =
        powerIsFlowing(PowerFlow.Source.Battery, PowerFlow.Destination.Home)
    private fun RealTimeUpdate.powerIsFlowingBatteryToGrid() =
        powerIsFlowing(PowerFlow.Source.Battery, PowerFlow.Destination.Grid)
    /**
     * Count-aware battery name, using a count of 1 when the repository has no battery device.
     */
    private val batteryName
        get() = SenseStrings.batteryCount(
            context,
            deviceRepository.deviceBattery?.batteryCount ?: 1
        )

    /**
     * Sets the text only when the receiver is non-null, but still pulses the label, which may be
     * null too.
     */
    private fun TextView?.setWatts(watts: String?, textView: TextView?) {
        this?.text = watts ?: formatUtil.watts(0)
        animateWattsLabel(textView)
    }

    /**
     * Resets the label to full opacity and fades it to half over 300 ms, so each update restarts a
     * short pulse.
     */
    private fun animateWattsLabel(wattsLabel: TextView?) {
        wattsLabel?.run {
            alpha = 1f
            animate().alpha(0.5f).setDuration(300).start()
        }
    }

    /**
     * The donut group is made invisible rather than removed.
     */
    fun showDonut() = donutViews.setAsVisible()
    fun hideDonut() = donutViews.setAsInvisible()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The loop is started in init, so this restarts it only after a detach has stopped it,
        // which avoids running two loops.
        animatePointers?.takeIf { !it.animate }?.start()
    }

    override fun onDetachedFromWindow() {
        // stop clears the loop flag before cancelling, and removing the handler's callbacks drops
        // a cycle that was posted but not yet started.
        animatePointers?.stop()
        animHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Diagram endpoints, used in pairs as keys of the pointers map.
     */
    enum class PointerSources {
        GRID,
        HOME,
        SOLAR,
        BATTERY
    }

    /**
     * Loops the arrow animations of the given groups until stopped, holding the handler only
     * through a weak reference.
     */
    private class AnimatePointers(animHandler: Handler, val pointers: List<Pointers>) {
        /**
         * A new set is created each cycle and kept here so stop can cancel the running one.
         */
        var animSet: AnimatorSet? = null
        /**
         * Loop flag: onAnimationEnd schedules another cycle only while it is true.
         */
        var animate = false
        private val animHandlerWR: WeakReference<Handler> = WeakReference(animHandler)
        private var animRunnable: Runnable? = null

        /**
         * The flag must be cleared before cancel, because cancelling an AnimatorSet also reports
         * onAnimationEnd, which would otherwise schedule another cycle.
         */
        fun stop() {
            animate = false
            animSet?.cancel()
        }

        fun start() {
            animate = true
            animate()
        }

        /**
         * Builds a fresh set and posts its setup and start to the handler, so every cycle runs on
         * the main thread; if the handler has been collected nothing is posted and the loop ends.
         */
        fun animate() {
            animSet = AnimatorSet()
            animRunnable = Runnable {
                // Each group's animators are chained in sequence, but separate playSequentially
                // calls are not linked to each other, so the groups animate side by side.
                for (it in pointers) {
                    animSet?.playSequentially(it.animations)
                }
                animSet?.removeAllListeners()
                animSet?.addListener(object : Animator.AnimatorListener {
                    // Starts the next cycle when the whole set ends, unless stop has cleared the
                    // flag.
                    override fun onAnimationEnd(animation: Animator) {
                        if (animate) {
                            animate()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                animSet?.start()
            }
            // Posting rather than running directly means a cycle can be pending when the view
            // detaches; onDetachedFromWindow removes it.
            animHandlerWR.get()?.post(animRunnable!!)
        }
    }

    /**
     * Contains three arrows which show the direction of the flow of energy, and
     * also provides a boolean [isVisible] which determines if they are visible or not.
     */
    private class Pointers(
        val v1: ImageView,
        val v2: ImageView,
        val v3: ImageView,
        @ColorInt color: Int
    ) {
        /**
         * Hold time before each arrow fades out, and the length of that fade.
         */
        companion object {
            const val ARROW_FADE_DURATION_MS = 300L
            const val ARROW_STEP_DURATION_MS = 1000L
        }

        /**
         * Built once; the same animators are added to a new AnimatorSet on every cycle.
         */
        val animations: List<Animator>

        /**
         * The animators only change alpha, so the tint applied after them is kept for the life of
         * the group.
         */
        init {
            animations = createAnim(v1, v2, v3)
            setColor(color)
        }

        /**
         * Shows or hides all three arrows; the alpha animation keeps running either way.
         */
        var isVisible: Boolean = false
            set(value) {
                field = value
                updateArrowVisibility(value)
            }

        /**
         * Applies the same visibility to all three arrows, with invisible when false.
         */
        fun updateArrowVisibility(visible: Boolean) {
            arrayOf<View>(v1, v2, v3).setVisibilityWithInvisible(visible)
        }

        /**
         * Builds a chain of six animators: for v3, then v2, then v1, each arrow fades up to full
         * opacity, holds for 1000 ms, then fades to 0.2 over 300 ms, so the arrows light one after
         * another.
         */
        fun createAnim(
            v1: ImageView,
            v2: ImageView,
            v3: ImageView
        ): List<Animator> {
            val animations = mutableListOf<Animator>()

            // With a single target value the animator starts from the view's current alpha; the
            // fade-in keeps the default animator duration.
            var animIn = ObjectAnimator.ofFloat(v3, "alpha", 1f)
            var animOut = ObjectAnimator.ofFloat(v3, "alpha", 0.2f)
            animOut.startDelay = ARROW_STEP_DURATION_MS
            animOut.duration = ARROW_FADE_DURATION_MS
            animations.apply {
                add(animIn)
                add(animOut)
            }

            animIn = ObjectAnimator.ofFloat(v2, "alpha", 1f)
            animOut = ObjectAnimator.ofFloat(v2, "alpha", 0.2f)
            animOut.startDelay = ARROW_STEP_DURATION_MS
            animOut.duration = ARROW_FADE_DURATION_MS
            animations.apply {
                add(animIn)
                add(animOut)
            }

            animIn = ObjectAnimator.ofFloat(v1, "alpha", 1f)
            animOut = ObjectAnimator.ofFloat(v1, "alpha", 0.2f)
            animOut.startDelay = ARROW_STEP_DURATION_MS
            animOut.duration = ARROW_FADE_DURATION_MS
            animations.apply {
                add(animIn)
                add(animOut)
            }

            return animations
        }

        /**
         * Tints all three arrows with the same colour, keeping the drawable's alpha shape through
         * SRC_IN.
         */
        private fun setColor(@ColorInt color: Int) {
            v1.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            v2.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            v3.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * The order matters: the base layout and the stub must be inflated before any view is bound,
     * and all arrow views must exist before the animation loop starts.
     */
    init {
        // Inflate layout for power flow graphics
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_power_flow,
            this,
            true
        )

        // Background colour is taken from the theme once at construction.
        ThemeManager.currentTheme.nowBackground()
            .also { rootView.setBackgroundColor(it) }

        // Solar-only accounts get their own wording for the donut description.
        findViewById<TextView>(R.id.donut_desc).apply {
            text = resources.getString(
                if (accountManager.solarConfiguredOnly()) {
                    StringsR.string.usage_powered_solar
                } else {
                    StringsR.string.of_usage_currently_self_powered
                }
            )
        }

        // Power flow graphic
        findViewById<View>(R.id.donut_container).setOnClickListener { listener?.onDonutTapped() }

        // Inflate pieces for layout of power flow graphics
        rootView.findViewById<ViewStub>(R.id.power_flow_stub).apply {
            // The combined layout is used only with both solar and battery; solar-only,
            // battery-only and neither all use the single-slot layout.
            layoutResource = when {
                hasBattery && hasSolar -> R.layout.layout_power_flow_with_solar_and_battery
                else -> R.layout.layout_power_flow_with_solar_or_battery
            }
            // The stub is replaced by its layout here; the findViewById calls below rely on these
            // views existing.
            inflate()
        }

        // Home
        homeIcon = findViewById<ImageView>(R.id.home).also {
            // The tap target is a separate view from the icon.
            findViewById<View>(R.id.home_touch_target).setOnClickListener { listener?.onHomeTapped() }
        }

        // Power flow graphic
        powerFlowContainer = findViewById(R.id.container)
        donutGraph = findViewById(R.id.donut)
        donutValue = findViewById(R.id.donut_value)
        donutViews = findViewById(R.id.donut_views)

        // Home stats
        homeWattsView = findViewById<SenseTextView>(R.id.home_watt)
        homeWattsLabel = findViewById<SenseTextView>(R.id.home_watt_label)

        // Grid
        gridIcon = findViewById(R.id.grid)
        gridLabel = findViewById(R.id.grid_label)

        // Grid stats
        gridWattsView = findViewById<SenseTextView>(R.id.grid_watt)
        gridWattsLabel = findViewById<SenseTextView>(R.id.grid_watt_label)

        findViewById<View>(R.id.grid_touch_target).setOnClickListener { listener?.onGridTapped() }

        when {
            // Every branch assigns each solar and battery field exactly once, as Kotlin requires
            // for vals set in init.
            hasSolar && hasBattery -> {
                // Solar
                solarIcon = findViewById(R.id.solar)
                findViewById<View>(R.id.solar_touch_target).setOnClickListener { listener?.onSolarTapped() }
                solarWattsView = findViewById<SenseTextView>(R.id.solar_watt)
                solarWattsLabel = findViewById<SenseTextView>(R.id.solar_watt_label)

                // Battery
                batteryIcon = findViewById(R.id.battery)
                findViewById<View>(R.id.battery_touch_target).setOnClickListener { listener?.onBatteryTapped() }
                batteryLabel = findViewById<SenseTextView>(R.id.battery_label)
                batterySubLabel = findViewById<SenseTextView>(R.id.battery_sub_label)
                batteryWattsView = findViewById<SenseTextView>(R.id.battery_watt)
                batteryWattsLabel = findViewById<SenseTextView>(R.id.battery_watt_label)
            }

            // Battery only: the battery takes over the solar slot's icon, labels, watts and tap
            // target.
            hasBattery -> {
                solarIcon = null
                solarWattsView = null
                solarWattsLabel = null

                // Show the battery in the views of the solar slot
                batteryIcon = findViewById<ImageView>(R.id.solar).apply {
                    // Starts with the grey battery icon until the first update chooses one.
                    setImageResource(DrawablesR.drawable.device_icons_battery_gray)
                }.also {
                    findViewById<View>(R.id.solar_touch_target).setOnClickListener { listener?.onBatteryTapped() }
                }
                batteryLabel = findViewById(R.id.solar_label)
                batterySubLabel = findViewById(R.id.solar_sub_label)
                batteryWattsView = findViewById<SenseTextView>(R.id.solar_watt)
                batteryWattsLabel = findViewById<SenseTextView>(R.id.solar_watt_label)
            }

            // Solar only: the battery fields stay null, so battery updates are skipped.
            hasSolar -> {
                // Solar
                solarIcon = findViewById(R.id.solar)
                findViewById<View>(R.id.solar_touch_target).setOnClickListener { listener?.onSolarTapped() }
                solarWattsView = findViewById<SenseTextView>(R.id.solar_watt)
                solarWattsLabel = findViewById<SenseTextView>(R.id.solar_watt_label)

                batteryIcon = null
                batteryLabel = null
                batterySubLabel = null
                batteryWattsView = null
                batteryWattsLabel = null
            }

            else -> {
                // Neither source configured: only home, grid and the donut remain active.
                solarIcon = null
                solarWattsView = null
                solarWattsLabel = null

                batteryIcon = null
                batteryLabel = null
                batterySubLabel = null
                batteryWattsView = null
                batteryWattsLabel = null
            }
        }

        // Grid-to-home arrows exist in every layout.
        pointers = mutableMapOf(
            // Grid to Home arrows
            (GRID to HOME) to Pointers(
                findViewById(R.id.grid_home_pointer1),
                findViewById(R.id.grid_home_pointer2),
                findViewById(R.id.grid_home_pointer3),
                colorGreen
            )
        )

        when {
            // Both sources: seven more groups, eight in all.
            hasSolar && hasBattery -> {
                pointers.putAll(
                    listOf(
                        // Grid to Solar arrows
                        (GRID to SOLAR) to Pointers(
                            findViewById(R.id.grid_solar_pointer1),
                            findViewById(R.id.grid_solar_pointer2),
                            findViewById(R.id.grid_solar_pointer3),
                            colorGreen
                        ),

                        // Solar to Home arrows
                        (SOLAR to HOME) to Pointers(
                            findViewById(R.id.solar_home_pointer1),
                            findViewById(R.id.solar_home_pointer2),
                            findViewById(R.id.solar_home_pointer3),
                            ThemeManager.solar()
                        ),

                        // Solar to Grid arrows
                        (SOLAR to GRID) to Pointers(
                            findViewById(R.id.solar_grid_pointer1),
                            findViewById(R.id.solar_grid_pointer2),
                            findViewById(R.id.solar_grid_pointer3),
                            ThemeManager.solar()
                        ),

                        // Battery to Home arrows
                        (BATTERY to HOME) to Pointers(
                            findViewById(R.id.battery_to_home_pointer1),
                            findViewById(R.id.battery_to_home_pointer2),
                            findViewById(R.id.battery_to_home_pointer3),
                            ThemeManager.battery()
                        ),

                        // Solar to Battery arrows
                        (SOLAR to BATTERY) to Pointers(
                            findViewById(R.id.solar_to_battery_pointer1),
                            findViewById(R.id.solar_to_battery_pointer2),
                            findViewById(R.id.solar_to_battery_pointer3),
                            ThemeManager.solar()
                        ),

                        // Grid to Battery arrows
                        (GRID to BATTERY) to Pointers(
                            findViewById(R.id.grid_to_battery_pointer1),
                            findViewById(R.id.grid_to_battery_pointer2),
                            findViewById(R.id.grid_to_battery_pointer3),
                            colorGreen
                        ),

                        // Battery to Grid arrows
                        (BATTERY to GRID) to Pointers(
                            findViewById(R.id.battery_to_grid_pointer1),
                            findViewById(R.id.battery_to_grid_pointer2),
                            findViewById(R.id.battery_to_grid_pointer3),
                            colorBattery
                        )
                    )
                )
            }

            // Solar only: three more groups, four in all.
            hasSolar -> {
                pointers.putAll(
                    listOf(
                        // Grid to Solar arrows
                        (GRID to SOLAR) to Pointers(
                            findViewById(R.id.grid_solar_pointer1),
                            findViewById(R.id.grid_solar_pointer2),
                            findViewById(R.id.grid_solar_pointer3),
                            colorGreen
                        ),

                        // Solar to Home arrows
                        (SOLAR to HOME) to Pointers(
                            findViewById(R.id.solar_home_pointer1),
                            findViewById(R.id.solar_home_pointer2),
                            findViewById(R.id.solar_home_pointer3),
                            ThemeManager.solar()
                        ),

                        // Solar to Grid arrows
                        (SOLAR to GRID) to Pointers(
                            findViewById(R.id.solar_grid_pointer1),
                            findViewById(R.id.solar_grid_pointer2),
                            findViewById(R.id.solar_grid_pointer3),
                            ThemeManager.solar()
                        )
                    )
                )
            }

            // Battery only: battery flows reuse the solar slot's arrow views, e.g. battery-to-home
            // uses the solar-home arrows; four groups in all.
            hasBattery -> {
                pointers.putAll(
                    listOf(
                        // Battery to Home arrows
                        (BATTERY to HOME) to Pointers(
                            findViewById(R.id.solar_home_pointer1),
                            findViewById(R.id.solar_home_pointer2),
                            findViewById(R.id.solar_home_pointer3),
                            ThemeManager.battery()
                        ),

                        // Grid to Battery arrows
                        (GRID to BATTERY) to Pointers(
                            findViewById(R.id.grid_solar_pointer1),
                            findViewById(R.id.grid_solar_pointer2),
                            findViewById(R.id.grid_solar_pointer3),
                            colorGreen
                        ),

                        // Battery to Grid arrows
                        (BATTERY to GRID) to Pointers(
                            findViewById(R.id.solar_grid_pointer1),
                            findViewById(R.id.solar_grid_pointer2),
                            findViewById(R.id.solar_grid_pointer3),
                            colorBattery
                        )
                    )
                )
            }
        }

        // The loop covers every group, visible or not, and starts during construction;
        // onAttachedToWindow skips the restart while it is still running.
        pointers.values.toList().let {
            AnimatePointers(animHandler = animHandler, pointers = it).apply {
                animatePointers = this
                start()
            }
        }
    }
}
