package com.brasarix.androidclient.ui.controls

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.LayoutSensePillViewBinding
import com.brasarix.androidclient.model.ControlResponse
import com.brasarix.androidclient.model.Device
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.network.ws.BridgeLinkManager
import com.brasarix.androidclient.repositories.DefaultDeviceRepoRealtimeUpdateListenerImpl
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.devices.control.FullscreenActivity
import com.brasarix.androidclient.ui.devices.control.FullscreenActivity.ViewType
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.ui.themes.ThemeManager

import java.lang.ref.WeakReference
import java.util.Locale

import org.joda.time.DateTime

class SensePillView : FrameLayout {
    enum class RequestedState {
        None, On, Off
    }

    private var binding: LayoutSensePillViewBinding? = null
    private var backgroundShape: GradientDrawable? = null

    // command state defaults
    private var requestedState = RequestedState.None

    private var spring: Spring? = null
    /**
     * Target scale 1.3 is the +30% grow; reverse returns to 1.
     */
    private val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.3f)
    private val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.3f)
    private var anim: ObjectAnimator? = null

    private var deviceId: String? = null
    private var deviceUpdateListener: DeviceUpdateListener? = null
    private var greyColor = 0
    private var lightishGrey = 0

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.SensePillViewStyle
    ) : super(context, attrs, defStyleAttr)

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with AppTheme makes the layout resolve that theme's attributes whatever theme
        // the host context has.
        val styledInflater = inflater.cloneInContext(ContextThemeWrapper(context, R.style.AppTheme))
        binding = DataBindingUtil.inflate(styledInflater, R.layout.layout_sense_pill_view, this, true)
        deviceUpdateListener = DeviceUpdateListener(this)

        // to animate Pill View : width and height +30% while pressed
        anim = ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY)
        setOnClickListener { handleOnClick() }
        setOnLongClickListener { handleOnLongClick() }
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The grow lasts exactly the long-press timeout, so the pill reaches full
                    // scale just as a long click would trigger.
                    anim?.setDuration(ViewConfiguration.getLongPressTimeout().toLong())
                    anim?.start()
                }

                MotionEvent.ACTION_UP -> {
                    // Cancel leaves the scale where it stopped; reverse then shrinks back to 1
                    // over 200 ms from that point.
                    anim?.cancel()
                    anim?.setDuration(200)
                    anim?.reverse()
                }
                MotionEvent.ACTION_CANCEL -> {
                    anim?.cancel()
                    anim?.setDuration(200)
                    anim?.reverse()
                }
            }
            // Returning false leaves the event unconsumed, so the click and long-click listeners
            // still fire.
            false
        }
        spring = SpringSystem.create().createSpring()
        spring?.setSpringConfig(
            SpringConfig.fromOrigamiTensionAndFriction(
                ANIMATION_SPRING_TENSION.toDouble(), ANIMATION_SPRING_FRICTION.toDouble()
            )
        )

        // Get the static values for different states of the background.
        greyColor = ContextCompat.getColor(context, R.color.grey)
        lightishGrey = ContextCompat.getColor(context, R.color.lightish_grey)
        backgroundShape = ContextCompat.getDrawable(context, R.drawable.shape_radius_20) as GradientDrawable?
        backgroundShape?.setColor(ThemeManager.controlPill())
        binding!!.container!!.background = backgroundShape

        // Set default states.
        reset()
    }

    /**
     * Keeps the background color in step with the enabled state, including the changes made by the
     * loading state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setPillBackgroundColor(enabled)
    }

    // Update listener registration follows the window visibility of the pill.
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            VISIBLE -> {
                // Setup the Update Listener instance.
                DeviceRepository.getInstance().registerRealTimeUpdateListener(deviceUpdateListener)
                // Dim the pill while realtime updates are not active.
                setAlpha(
                    if (BridgeLinkManager.getInstance().isRealtimeUpdatesActive()) 1f else 0.5f
                )
            }

            // Unregistering on INVISIBLE as well as GONE stops updates for any pill that is not on
            // screen.
            INVISIBLE, GONE ->             // Tear-down the Update Listener instance.
                DeviceRepository.getInstance().unregisterRealTimeUpdateListener(deviceUpdateListener)
        }
    }

    fun configureForDevice(device: Device) {
        deviceId = device.id

        // Enable control pill if controllable by on/off, brightness or temperature.
        reset()
        // reset() drops any pending request left over from a previously configured device.
        if (device.isOnOffControllable() || device.isBrightnessControllable() || device.isTemperatureControllable()) updateUI()
    }

    private fun setText(textVal: String?) {
        binding!!.text!!.text = textVal
        binding!!.text!!.visibility = VISIBLE
    }

    private fun startAnimation() {
        binding!!.text!!.visibility = INVISIBLE
        binding!!.loadingAnimation2!!.visibility = VISIBLE
        binding!!.loadingAnimation2!!.startAnimating()
    }

    private fun stopAnimation() {
        binding!!.loadingAnimation2!!.stopAnimating()
    }

    private fun animateShake() {
        // Jumps to a 30 px offset at rest; setting the end value to 0 below makes the spring
        // oscillate back, giving the shake.
        spring!!.setCurrentValue(30.0, true)
        // Clears listeners from an earlier shake so repeated errors do not stack translation
        // updates.
        spring!!.removeAllListeners()
        spring!!.addListener(object : SimpleSpringListener() {
            override fun onSpringUpdate(spring: Spring?) {
                super.onSpringUpdate(spring)
                spring?.currentValue?.toFloat()?.let { translationX = it }
            }

            override fun onSpringAtRest(spring: Spring?) {
                super.onSpringAtRest(spring)
                // Detaches once settled so the spring stops driving translationX.
                spring?.removeListener(this)
            }
        })
        spring!!.endValue = 0.0
    }

    private fun handleOnClick() {
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        if (device.isSmartThermostat()) {
            // Smart thermostats are not toggled from the pill.
        } else {
            // Disabled before the request goes out so further taps cannot send a second command
            // while this one is pending.
            isEnabled = false

            // Fire 'change on/off' API call and set appropriate requestedState (required for interpreting device websocket updates).
            val showingOn = binding!!.text!!.text.toString().equals(context.getString(R.string.off), ignoreCase = true)
            // Must be set before updateUI() so it shows the loading state instead of the device
            // state.
            requestedState = if (showingOn) RequestedState.On else RequestedState.Off

            updateUI()
            SenseApiClient.deviceControlOnOff(deviceId, showingOn, ChangeDeviceStateHttpListener(this))

            // Add analytics
            if (device.getUserDeviceType() != null && device.getUserDeviceType()?.type != null) device.getUserDeviceType()?.type?.let {
                SenseAnalytics.eventDeviceControl(
                    it
                )
            }
        }
    }

    private fun handleOnLongClick(): Boolean {
        // Open full screen modal based on control capabilities for the longClicked device.
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        if (device != null) {
            // Priority is dim, then on/off, then temperature. True is returned even when none
            // match, so the long click is consumed and no click follows.
            if (device.isBrightnessControllable()) showFullScreenControl(ViewType.DIM) else if (device.isOnOffControllable()) showFullScreenControl(
                ViewType.ON_OFF
            ) else if (device.isTemperatureControllable()) showFullScreenControl(ViewType.TEMP)
            return true
        }
        return false
    }

    private fun showFullScreenControl(viewType: ViewType) {
        val intent = Intent(context, FullscreenActivity::class.java)
        intent.putExtra("view-extra", viewType)
        intent.putExtra("param_device-uid", deviceId)
        context.startActivity(intent)
    }

    private fun setPillBackgroundColor(enabled: Boolean) {
        backgroundShape?.setColor(if (enabled) ThemeManager.controlPill() else greyColor)
    }

    internal fun updateUI() {
        // Before configureForDevice() there is no id, so the reset() from init leaves the UI
        // untouched.
        if (deviceId == null) return

        // If no command request is active.
        if (requestedState == RequestedState.None) {
            // Hide loading state.
            hideLoadingState()
            // hideLoadingState() re-enables the pill, and setEnabled recolors it; the colors set
            // below must follow it to take effect.
            val device = DeviceRepository.getInstance().getDevice(deviceId)
            val deviceState = device.netDeviceState()

            // Update UI.
            // If the device is reporting online state; otherwise show n/a.
            if (deviceState.isStateOnline) {
                var currentDeviceStateDisplay = resources
                    .getString(R.string.off)
                    .lowercase(Locale.US)
                var isDeviceForCurrentDeviceStateDisplayOn = false

                // Show the device using "control display" type (temperature/brightness)
                if (device.isTemperatureControllable()) {
                    // A thermostat that is neither heating, cooling nor running the fan keeps the
                    // default "off" text and grey color.
                    if (deviceState.isModeHeating || deviceState.isModeCooling) {
                        // Heating or cooling, display target temp.
                        currentDeviceStateDisplay =
                            resources.getString(R.string.temp_format, deviceState.targetTempToDisplay())
                        isDeviceForCurrentDeviceStateDisplayOn = true
                    } else if (deviceState.isFanActive) {
                        // Fan is on but not heating / cooling, display "Fan".
                        currentDeviceStateDisplay = resources.getString(R.string.fan).lowercase(Locale.US)
                        isDeviceForCurrentDeviceStateDisplayOn = true
                    }
                } else  // On/off or brightness control
                {
                    isDeviceForCurrentDeviceStateDisplayOn = deviceState.isModeActive
                    if (isDeviceForCurrentDeviceStateDisplayOn) // on
                    {
                        if (device.isBrightnessControllable()) // dim - show brightness in percents
                        // Shows the device's intensity through the percent_format3 string.
                        currentDeviceStateDisplay = context.getString(R.string.percent_format3, device.intensity) else  // on/off
                        currentDeviceStateDisplay = context
                            .getString(R.string.on)
                            .lowercase(Locale.US)
                    }
                }

                // Update the pill
                backgroundShape?.setColor(
                    if (isDeviceForCurrentDeviceStateDisplayOn) ThemeManager.controlPill() else greyColor
                )
                setText(currentDeviceStateDisplay)
            } else {
                // Set pill to disabled look and feel because the device is no longer online.
                backgroundShape?.setColor(lightishGrey)
                val naValue = resources.getString(R.string.n_a)
                setText(naValue)
            }
        } else  // A command request is active, show loading state.
            showLoadingState()
    }

    internal fun handleRealTimeUpdate() {
        if (deviceId == null) return
        // Any arriving update means realtime updates are flowing again, so full opacity is
        // restored.
        setAlpha(1.0f)
        val device = DeviceRepository.getInstance().getDevice(deviceId)
        if (device != null) {
            val deviceState = device.netDeviceState()

            // If a command request is active.
            if (requestedState != RequestedState.None) {
                // Determine if the device has reached the requested state.
                val isRequestSatisfied = (
                        deviceState.isModeActive == (requestedState == RequestedState.On)
                        )

                // If the device has reached the requested state, clear the request.
                if (isRequestSatisfied) clearRequestedState()

                // Else the device has not reached the requested state yet, do nothing.
            }

            // Update UI.
            updateUI()
        }
    }

    internal fun handleChangeDeviceStateSuccess() {
        // Clear the requested state after a delay; the WeakReference keeps the view from leaking.
        val view = this
        val reactiveView = WeakReference(view)
        // After 5 s the request is cleared even if no realtime update confirmed it; an earlier
        // matching update clears it sooner.
        postDelayed(java.lang.Runnable {
            val view = reactiveView.get()
            if (view != null) {
                view.clearRequestedState()
                // Update UI.
                view.updateUI()
            }
        }, 5000)
    }

    internal fun handleChangeDeviceStateError() {
        // Ask for a shake
        animateShake()

        // Clear requested state and show current device state.
        clearRequestedState()

        // Update UI.
        updateUI()
    }

    private fun showLoadingState() {
        // Disable the pill and show and animate the loading indicator.
        startAnimation()
        isEnabled = false
    }

    private fun hideLoadingState() {
        // Stop the loading indicator and re-enable the pill.
        stopAnimation()
        isEnabled = true
    }

    internal fun clearRequestedState() {
        requestedState = RequestedState.None
    }

    private fun reset() {
        // Set UI to default state and clear request.
        clearRequestedState()
        updateUI()
    }

    /**
     * Holds the view weakly so the repository's reference to this listener does not keep a
     * detached view alive.
     */
    private class DeviceUpdateListener(view: SensePillView) : DefaultDeviceRepoRealtimeUpdateListenerImpl() {
        private val viewWR = WeakReference(view)
        override fun onDeviceRealtimeUpdate(updateDateTime: DateTime) {
            val view = viewWR.get()
            view?.handleRealTimeUpdate()
        }

        override fun onRealTimeUpdateStopped() {
            val view = viewWR.get()
            view?.alpha = 0.5f
        }
    }

    /**
     * Weak for the same reason: a slow HTTP response must not keep the view alive.
     */
    private class ChangeDeviceStateHttpListener(view: SensePillView) : SenseCoreApiClient.Listener<ControlResponse> {
        private val viewWR = WeakReference(view)

        override fun onSuccess(controlResponse: ControlResponse) {
            val view = viewWR.get()
            view?.handleChangeDeviceStateSuccess()
        }

        override fun onError(senseError: SenseError) {
            val view = viewWR.get()
            view?.handleChangeDeviceStateError()
        }
    }

    companion object {
        /**
         * With tension 100, the low friction of 3 lets the shake bounce several times before
         * settling.
         */
        const val ANIMATION_SPRING_FRICTION = 3
        const val ANIMATION_SPRING_TENSION = 100
    }
}
