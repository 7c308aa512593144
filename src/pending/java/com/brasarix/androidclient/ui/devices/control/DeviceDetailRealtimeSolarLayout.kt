/*
 * Shows live solar data as a solar-percentage pie, home, grid and solar icons tinted by the
 * direction of power flow, watt texts whose labels fade on each update, and groups of pulsing
 * arrow views between the icons. A listener is registered with CombinedData while the window is
 * visible and reaches this view through a weak reference to call handleRealtimeUpdate. That method
 * recolours the icons, sets a requested flag on each of four arrow groups, then calls
 * restartPointersAnimation, which rebuilds an AnimatePointers loop on the main-looper handler only
 * when some group's requested state differs from its current one. Hiding the window unregisters
 * the listener and stops the loop.
 */
package com.brasarix.androidclient.ui.devices.control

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
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.LayoutDeviceDetailRealtimeSolarBinding
import com.brasarix.androidclient.model.RealTimeUpdate
import com.brasarix.androidclient.repositories.CombinedData
import com.brasarix.androidclient.repositories.RealTimeRepository
import com.brasarix.core.ui.controls.SenseTextView
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

/*
 Layout that represents solar realtime data
 Includes - a solar pie view
            a home / solar / grid graph
            wattage usage text in each
 */
class DeviceDetailRealtimeSolarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.DeviceDetailRealtimeSolarLayout
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutDeviceDetailRealtimeSolarBinding
    /**
     * Recreated on every VISIBLE window change; this reference is what gets unregistered and
     * cleared when the window hides.
     */
    private var realtimeUpdateListener: RealtimeUpdateListener? = null

    // animation specific data and variables
    private val animHandler = Handler(Looper.getMainLooper())
    /**
     * Stays null until an update first requests an arrow, and is replaced by a new loop on each
     * restart.
     */
    private var animatePointers: AnimatePointers? = null
    private val gridToHomePointer: Pointers
    private val gridToSolarPointer: Pointers
    private val solarToGridPointer: Pointers
    private val solarToHomePointer: Pointers

    init {
        // Inflating with databinding for theming
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this FrameLayout makes the inflated views its children; the arrow groups
        // below read their views from this binding, so inflation must come first.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_device_detail_realtime_solar, this, true)
        binding.theme = ThemeManager.getCurrentTheme()

        // Setup animated views
        gridToHomePointer = Pointers(
            binding.gridHomePointer1,
            binding.gridHomePointer2,
            binding.gridHomePointer3
        )
        gridToSolarPointer = Pointers(
            binding.gridSolarPointer1,
            binding.gridSolarPointer2,
            binding.gridSolarPointer3
        )
        solarToHomePointer = Pointers(
            binding.solarHomePointer1,
            binding.solarHomePointer2,
            binding.solarHomePointer3
        )
        solarToGridPointer = Pointers(
            binding.solarGridPointer1,
            binding.solarGridPointer2,
            binding.solarGridPointer3
        )

        // Arrows leaving the grid use the green colour and arrows leaving the solar source use the
        // theme's solar colour; these tints are set once here and no update changes them.
        gridToHomePointer.setColor(ContextCompat.getColor(context, R.color.weird_green))
        gridToSolarPointer.setColor(ContextCompat.getColor(context, R.color.weird_green))
        solarToHomePointer.setColor(ThemeManager.solar())
        solarToGridPointer.setColor(ThemeManager.solar())
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                // registering for realtime updates
                realtimeUpdateListener = RealtimeUpdateListener(this)
                CombinedData.getInstance().registerRealTimeUpdateListener(realtimeUpdateListener)
            }
            View.INVISIBLE, View.GONE -> {
                // unregistering for realtime updates & clearing the weak reference
                CombinedData.getInstance()
                    .unregisterRealTimeUpdateListener(realtimeUpdateListener)
                // Clearing the weak reference means a callback that still arrives after
                // unregistering finds no layout and does nothing.
                realtimeUpdateListener?.layoutWR?.clear()
                // stopping the pointer loop; the next update after showing starts it again
                clearPointerAnimations()
                animatePointers?.stop()
            }
        }
    }

    private fun handleRealtimeUpdate(realTimeUpdate: RealTimeUpdate) {
        val greyColor = ContextCompat.getColor(context, R.color.grey) // inactive field
        val greenColor = ContextCompat.getColor(context, R.color.weird_green) // to / from grid active field
        val solarColor = ThemeManager.solar() // to / from solar active field

        // updating the live data values
        val solarPct = realTimeUpdate.solarPct
        // A null percentage draws the pie at 0 but leaves the text empty, so the two can disagree.
        binding.pie.updateProgress(solarPct?.toInt() ?: 0) // updating the pie data
        binding.pieValue.text = solarPct?.toInt()?.toString() ?: "" // updating the pie data text

        val dWatt: Int = realTimeUpdate.dWatt?.toInt() ?: 0
        val dSolarWatt: Int = realTimeUpdate.dSolarWatt?.toInt() ?: 0
        val gridWatt: Int = realTimeUpdate.gridWatt?.toInt() ?: 0

        // home watt data
        when {
            // Home is grey when idle, tinted solar when it draws power while solar produces,
            // otherwise green.
            dWatt == 0 -> {
                binding.home.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN)
            }
            dWatt > 0 -> {
                val homeFrom = if (dSolarWatt > 0) solarColor else greenColor
                binding.home.setColorFilter(homeFrom, PorterDuff.Mode.SRC_IN)
            }
            dWatt < 0 -> {
                binding.home.setColorFilter(greenColor, PorterDuff.Mode.SRC_IN)
            }
        }
        setWatts(binding.homeWatt,realTimeUpdate.displayWatts, binding.homeWattLabel)

        // grid watt data
        when {
            // Positive grid watts mean drawing from the grid. For example gridWatt 500, dWatt 800
            // and dSolarWatt 300 turn on only grid-to-home here, and the solar block below then
            // turns on solar-to-home.
            gridWatt > 0 -> {
                binding.grid.setColorFilter(greenColor, PorterDuff.Mode.SRC_IN)
                binding.gridLabel.text = resources.getString(R.string.from_grid)
                gridToHomePointer.animRequested = dWatt > 0
                gridToSolarPointer.animRequested = dSolarWatt < 0
                solarToGridPointer.animRequested = false
            }
            // Negative grid watts mean sending to the grid, so only the solar-to-grid arrow is
            // requested.
            gridWatt < 0 -> {
                binding.grid.setColorFilter(solarColor, PorterDuff.Mode.SRC_IN)
                binding.gridLabel.text = resources.getString(R.string.to_grid)
                gridToHomePointer.animRequested = false
                gridToSolarPointer.animRequested = false
                solarToGridPointer.animRequested = true
            }
            else -> {
                // At zero the label still uses the from-grid string, and no grid arrow is
                // requested.
                binding.grid.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN)
                binding.gridLabel.text = resources.getString(R.string.from_grid)
                gridToHomePointer.animRequested = false
                gridToSolarPointer.animRequested = false
                solarToGridPointer.animRequested = false
            }
        }
        setWatts(binding.gridWatt, realTimeUpdate.displayGridWatts, binding.gridWattLabel)

        // solar watt data
        when {
            // Only this block sets the solar-to-home flag; the grid block never changes it.
            dSolarWatt > 0 -> {
                binding.solar.setColorFilter(solarColor, PorterDuff.Mode.SRC_IN)
                solarToHomePointer.animRequested = dWatt > 0
            }
            dSolarWatt < 0 -> {
                binding.solar.setColorFilter(greenColor, PorterDuff.Mode.SRC_IN)
                solarToHomePointer.animRequested = false
            }
            else -> {
                binding.solar.setColorFilter(greyColor, PorterDuff.Mode.SRC_IN)
                solarToHomePointer.animRequested = false
            }
        }
        setWatts(binding.solarWatt, realTimeUpdate.displaySolarWatts, binding.solarWattLabel)
        // This must run after all four flags are set, because it compares each flag with that
        // group's current state.
        restartPointersAnimation()
    }

    /**
     * If every group already matches its request, the running loop is left untouched. Otherwise
     * all groups are hidden, the old loop is stopped, and a new one is built from the requested
     * groups in a fixed order. For example, with grid-to-home animating and only solar-to-grid now
     * requested, both differ, so the loop restarts with solar-to-grid alone and grid-to-home
     * disappears.
     */
    private fun restartPointersAnimation() {
        val restartNeeded = gridToHomePointer.startNeeded() || gridToSolarPointer.startNeeded() ||
                solarToGridPointer.startNeeded() || solarToHomePointer.startNeeded()

        val pointers = mutableListOf<Pointers>()
        if (restartNeeded) {
            if (gridToHomePointer.animRequested) {
                pointers.add(gridToHomePointer)
            }
            if (gridToSolarPointer.animRequested) {
                pointers.add(gridToSolarPointer)
            }
            if (solarToGridPointer.animRequested) {
                pointers.add(solarToGridPointer)
            }
            if (solarToHomePointer.animRequested) {
                pointers.add(solarToHomePointer)
            }
        }

        // When a restart is needed but nothing is requested, everything stops and the old, already
        // stopped loop stays in animatePointers.
        if (restartNeeded) {
            clearPointerAnimations()
            animatePointers?.stop()
        }
        // if any of the pointers are requested to start the animation -> start the animation loop again
        if (pointers.isNotEmpty()) {
            animatePointers = AnimatePointers(animHandler, pointers).apply { start() }
        }
    }

    private fun clearPointerAnimations() {
        // This also drops a runnable posted by AnimatePointers.animate that has not run yet; if it
        // stayed, it would mark its groups animating again after they were hidden.
        animHandler.removeCallbacksAndMessages(null)
        // Through the Pointers setter, each assignment here also makes that group's three views
        // invisible.
        gridToHomePointer.isAnimating = false
        gridToSolarPointer.isAnimating = false
        solarToGridPointer.isAnimating = false
        solarToHomePointer.isAnimating = false
    }

    private fun setWatts(wattsView: SenseTextView, watts: String?, wattsLabel: SenseTextView) {
        wattsView.text = watts ?: ""
        animateWattsLabel(wattsLabel)
    }

    private fun animateWattsLabel(labelView: SenseTextView) {
        // The alpha is reset to full before fading, so the label flashes again on every update
        // even if it is mid-fade.
        labelView.alpha = 1f
        labelView.animate().alpha(.5f).setDuration(300).start()
    }

    /**
     * Holds the three views of one arrow path. handleRealtimeUpdate sets animRequested, and the
     * isAnimating setter decides whether the views are shown.
     */
    class Pointers(val v1: ImageView, val v2: ImageView, val v3: ImageView) {
        var animRequested = false
        var isAnimating = false
            set(value) {
                field = value
                v1.visibility = if (value) VISIBLE else INVISIBLE
                v2.visibility = if (value) VISIBLE else INVISIBLE
                v3.visibility = if (value) VISIBLE else INVISIBLE
            }

        /**
         * Built once per group and reused by every loop cycle, so all loops share the same
         * animator instances.
         */
        val animations = createAnim(v1, v2, v3)

        // checks if the current animation state differs from the requested
        fun startNeeded(): Boolean {
            return isAnimating != animRequested
        }

        /**
         * Pulses v3, then v2, then v1: each fades to full alpha and then, after a 1500 ms delay,
         * back to 0.2. With the default 300 ms animator duration, one group's pass takes 3 × (300
         * + 1500 + 300) = 6300 ms.
         */
        fun createAnim(v1: ImageView, v2: ImageView, v3: ImageView): MutableList<Animator> {
            val first = ObjectAnimator.ofFloat(v3, "alpha", 1f)
            val firstResume = ObjectAnimator.ofFloat(v3, "alpha", .2f).apply { startDelay = 1500 }

            val second = ObjectAnimator.ofFloat(v2, "alpha", 1f)
            val secondResume = ObjectAnimator.ofFloat(v2, "alpha", .2f).apply { startDelay = 1500 }

            val third = ObjectAnimator.ofFloat(v1, "alpha", 1f)
            val thirdResume = ObjectAnimator.ofFloat(v1, "alpha", .2f).apply { startDelay = 1500 }

            return mutableListOf(first, firstResume, second, secondResume, third, thirdResume) as MutableList<Animator>
        }

        fun setColor(color: Int) {
            v1.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            v2.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            v3.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    // animation loop that animates the requested pointers in a sequence
    // loop stops only once the animate flag is set to false
    class AnimatePointers(animHandler: Handler, val pointers: List<Pointers>) {
        /**
         * A new set is created on each cycle by animate.
         */
        var animSet: AnimatorSet? = null
        /**
         * Read by onAnimationEnd to decide whether to loop again. Because stop clears it before
         * cancelling, the end callback that AnimatorSet fires after a cancel does not restart the
         * loop.
         */
        var animate = false
        /**
         * If the handler has been collected, the runnable is never posted and the loop ends
         * silently.
         */
        private val animHandlerWR = WeakReference(animHandler)
        private var animRunnable: Runnable? = null

        fun stop() {
            animate = false
            animSet?.cancel()
        }

        fun start() {
            animate = true
            animate()
        }

        /**
         * Each cycle posts a runnable that chains the animators of all groups, six per group, so
         * two groups give twelve animators in a row. It marks those groups animating, which shows
         * their views, and calls itself again when the set ends while the animate flag is still
         * true.
         */
        fun animate() {
            animSet = AnimatorSet()
            animRunnable = Runnable {
                // animating all the requested pointers in sequence
                animSet?.playSequentially(pointers.flatMap { it.animations })
                pointers.forEach {
                    it.isAnimating = true
                }

                // repeating the animation loop
                animSet?.removeAllListeners()
                animSet?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator?) {
                    }

                    override fun onAnimationEnd(p0: Animator?) {
                        if (animate) animate()
                    }

                    override fun onAnimationCancel(p0: Animator?) {
                    }

                    override fun onAnimationStart(p0: Animator?) {
                    }
                })
                animSet?.start()
            }
            animRunnable?.let {
                animHandlerWR.get()?.post(it)
            }
        }
    }

    // a class that listens to the realtime updates and passes the updates to this view
    class RealtimeUpdateListener(layout: DeviceDetailRealtimeSolarLayout) : RealTimeRepository.DefaultRealtimeUpdateListenerImpl() {
        /**
         * A weak reference keeps the CombinedData registration from holding on to the view.
         */
        val layoutWR = WeakReference(layout)
        override fun onRealtimeUpdate(
            realTimeUpdate: RealTimeUpdate?,
            needsReload: Boolean
        ) {
            // Null updates are dropped, and nothing in this method reads needsReload.
            realTimeUpdate?.let { realTimeUpdateV22 ->
                layoutWR.get()?.let {
                    it.handleRealtimeUpdate(realTimeUpdateV22)
                }
            }
        }
    }
}
