/*
 * Hosts the monitor setup flow. onCreate inflates the layout, writes device and Wi-Fi details to
 * SetupLog, copies the intent extras into the shared SetupViewModel, and adds the flow's start
 * fragment without animation. A BroadcastReceiver is registered at the end of onCreate and
 * unregistered in onDestroy, and it forwards system Bluetooth on and off changes to the view model
 * through a weak reference. Back presses are handed to fragmentTransition, and the activity
 * finishes only when goBack returns false.
 */
package com.brasarix.setup.montior

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brasarix.bluetooth.SetupLog
import com.brasarix.setup.monitor.databinding.ActivitySetupBinding
import com.brasarix.utils.SenseVersion
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class SetupActivity : Hilt_SetupActivity() {

    companion object {
        public const val ARG_SETUP_FLOW_MODE = "setup_flow_mode"
        public const val ARG_SENSOR_SETUP_MODE = "sensor_setup_mode"
        public const val ARG_CONNECTION_MODE = "connection_mode"
        public const val ARG_MONITOR_SERIAL = "monitor_serial"
        public const val ARG_MONITOR_SW_VERSION = "monitor_sw_version"
    }

    /**
     * This is lazy so the container id is read only after binding is assigned in onCreate, because
     * touching the lateinit binding earlier would throw.
     */
    val fragmentTransition by lazy {
        SenseFragmentTransition(this, binding.container.id)
    }

    lateinit var binding: ActivitySetupBinding
    private lateinit var viewModel: SetupViewModel
    private var btStateReceiver: BTStateReceiver? = null

    @Inject
    lateinit var senseVersion: SenseVersion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[SetupViewModel::class.java]

        initSetupLogs()
        btStateReceiver = BTStateReceiver(this)

        val flowMode = intent.getStringExtra(ARG_SETUP_FLOW_MODE)
        // A missing extra falls back to FirstSetup. An extra that names no enum constant makes
        // valueOf throw IllegalArgumentException, and the same holds for the sensor and connection
        // modes below.
        viewModel.setupMode =
            SetupFlow.SetupFlowMode.valueOf(flowMode ?: "FirstSetup")

        val sensorSetupMode = intent.getStringExtra(ARG_SENSOR_SETUP_MODE)
        sensorSetupMode?.let {
            viewModel.sensorSetupMode = SetupFlow.SensorSetupMode.valueOf(it)
        }

        val connectionMode = intent.getStringExtra(ARG_CONNECTION_MODE)
        connectionMode?.let {
            viewModel.connectionMode = SetupFlow.ConnectionMode.valueOf(it)
        }

        viewModel.monitorSerial = intent.getStringExtra(ARG_MONITOR_SERIAL)
        viewModel.monitorSWVersion = intent.getStringExtra(ARG_MONITOR_SW_VERSION)

        val fragment = SetupFlow.getStartFragment(viewModel)
        fragmentTransition.addByNoAnim(fragment)

        // The receiver is registered only after the start fragment is added, so Bluetooth state
        // changes before this point are not forwarded to the view model.
        registerReceiver(btStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onDestroy() {
        super.onDestroy()
        btStateReceiver?.let { unregisterReceiver(it) }
        // Clearing the weak reference makes any late onReceive call return early instead of
        // reaching the destroyed activity's view model.
        btStateReceiver?.setupActivityWR?.clear()
        btStateReceiver = null
        viewModel.destroy()
        SetupLog.getInstance().addLog("Activity destroyed")
    }

    override fun onBackPressed() {
        if (!fragmentTransition.goBack()) {
            finish()
        }
    }

    private fun initSetupLogs() {
        SetupLog.getInstance()
            .addFirstLog("=============================Setup Started=============================")
        SetupLog.getInstance().addLog("Platform: Android")
        SetupLog.getInstance().addLog("App Version: " + senseVersion.versionName)
        SetupLog.getInstance().addLog("OS: " + Build.VERSION.RELEASE)
        SetupLog.getInstance()
            .addLog("Device: " + Build.MANUFACTURER + " " + Build.MODEL)

        val wifiManager = applicationContext.getSystemService(
            Context.WIFI_SERVICE) as WifiManager
        val deviceWifiInfo = wifiManager.connectionInfo
        if (deviceWifiInfo != null) {
            SetupLog.getInstance().addLog("Phone's WiFi info: $deviceWifiInfo")
            // With 5 levels, calculateSignalLevel returns a value from 0 to 4, so the strongest
            // signal is logged as level 4.
            SetupLog.getInstance().addLog("calculateSignalLevels: Level is "
                + WifiManager.calculateSignalLevel(deviceWifiInfo.rssi, 5)
                + " out of 5")
        }
    }

    /**
     * The receiver holds the activity weakly so that it does not keep a destroyed activity
     * reachable.
     */
    private class BTStateReceiver(activity: SetupActivity) : BroadcastReceiver() {

        internal val setupActivityWR: WeakReference<SetupActivity>

        init {
            setupActivityWR = WeakReference(activity)
        }

        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                if (setupActivityWR.get() == null)
                    return
                // A missing extra reads as BluetoothAdapter.ERROR. Like TURNING_ON and
                // TURNING_OFF, it falls into the branch that is not ON and reports false.
                val btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR)
                if (btState == BluetoothAdapter.STATE_ON) {
                    SetupLog.getInstance().addLog("System bluetooth state = ON")
                    setupActivityWR.get()?.viewModel?.setSystemBluetoothStateOn(true)
                } else {
                    SetupLog.getInstance().addLog("System bluetooth state != ON")
                    setupActivityWR.get()?.viewModel?.setSystemBluetoothStateOn(false)
                }
            }
        }
    }
}
