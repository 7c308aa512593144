/*
 * Runs the device setup flow. onCreate copies the launch extras into the shared SetupViewModel,
 * then adds the first fragment, which SetupFlow.startSetupFlow builds from that filled view model.
 * A nested receiver watches system Bluetooth state and writes on/off into the view model's
 * systemBluetoothStateOn. Setup logging starts with platform, device and Wi-Fi details and ends
 * with a destroy entry.
 */
package com.brasarix.androidclient.ui.setup

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.setup.SetupFlow.ConnectionMode
import com.brasarix.androidclient.ui.setup.SetupFlow.SensorSetupMode
import com.brasarix.androidclient.ui.setup.SetupFlow.SetupFlowMode
import com.brasarix.androidclient.ui.util.SenseFragmentTransition
import com.brasarix.core.SenseCore
import com.brasarix.core.bluetooth.SetupLog
import com.brasarix.core.util.SenseVersion
import java.lang.ref.WeakReference

class SetupActivity : BaseActivity() {

    /**
     * Intent extra keys. Each value is read as a string, and the three mode extras must hold exact
     * enum constant names.
     */
    companion object {
        const val ARG_SETUP_FLOW_MODE = "setup_flow_mode"
        const val ARG_SENSOR_SETUP_MODE = "sensor_setup_mode"
        const val ARG_CONNECTION_MODE = "connection_mode"
        const val ARG_MONITOR_SERIAL = "monitor_serial"
        const val ARG_MONITOR_SW_VERSION = "monitor_sw_version"
    }

    /**
     * Kept so onDestroy can unregister the same instance; it is set to null afterwards so the
     * activity drops its reference.
     */
    private var btStateReceiver: BTStateReceiver? = null
    private lateinit var viewModel: SetupViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup)
        // ViewModelProvider returns the same instance across configuration changes, which is why
        // onDestroy only destroys it when the activity is not changing configuration.
        viewModel = ViewModelProvider(this).get(SetupViewModel::class.java)
        initSetupLogs()
        btStateReceiver = BTStateReceiver(this)
        fragmentTransition = SenseFragmentTransition(this, R.id.container)
        val flowModeStr = intent.getStringExtra(ARG_SETUP_FLOW_MODE)
        // A missing extra defaults to FirstSetup; a name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        viewModel.setupMode = SetupFlowMode.valueOf(flowModeStr ?: SetupFlowMode.FirstSetup.name)
        // The sensor and connection modes are assigned only when their extras are present;
        // otherwise the view model keeps its current values.
        intent.getStringExtra(ARG_SENSOR_SETUP_MODE)?.let {
            viewModel.sensorSetupMode = SensorSetupMode.valueOf(it)
        }
        intent.getStringExtra(ARG_CONNECTION_MODE)?.let {
            viewModel.connectionMode = ConnectionMode.valueOf(it)
        }
        viewModel.monitorSerial = intent.getStringExtra(ARG_MONITOR_SERIAL)
        viewModel.monitorSWVersion = intent.getStringExtra(ARG_MONITOR_SW_VERSION)
        // The view model must be filled before this call, because the starting fragment is built
        // from it.
        fragmentTransition.addByNoAnim(SetupFlow.startSetupFlow(viewModel))
        registerReceiver(btStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    /**
     * We must unregister our receiver since we register it in onCreate()
     */
    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate; clearing the weak reference makes any broadcast
        // still in flight skip its update.
        unregisterReceiver(btStateReceiver)
        btStateReceiver?.setupActivityWR?.clear()
        btStateReceiver = null
        // On a rotation the view model survives, so it is destroyed only when the activity is
        // really going away.
        if (!isChangingConfigurations) {
            viewModel.destroy()
        }
        SetupLog.getInstance().addLog("Activity destroyed")
    }

    /**
     * - Add all necessary logs describing the platform, app version,
     * device and phone's WiFi connection
     */
    private fun initSetupLogs() {
        SetupLog.getInstance().addFirstLog("=============================Setup Started=============================")
        SetupLog.getInstance().addLog("Platform: Android")
        SetupLog.getInstance().addLog("App Version: ${SenseVersion.getVersionName()}")
        SetupLog.getInstance().addLog("OS: ${Build.VERSION.RELEASE}")
        SetupLog.getInstance().addLog("Device: ${Build.MANUFACTURER} ${Build.MODEL}")
        val wifiManager =
            SenseCore.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // connectionInfo can be null, in which case neither Wi-Fi line is logged.
        wifiManager.connectionInfo?.let {
            SetupLog.getInstance().addLog("Phone's WiFi info: ${it}")
            // calculateSignalLevel maps the RSSI onto levels 0 to 4, so a strong signal logs
            // "Level is 4 out of 5".
            SetupLog.getInstance()
                .addLog("calculateSignalLevels: Level is ${WifiManager.calculateSignalLevel(it.rssi, 5)} out of 5") // 5 signal levels
        }
    }


    // Back press is ignored during setup
    override fun onBackPressed() {
        // do nothing
    }

    /**
     * Broadcast receiver that tracks changes in the system Bluetooth state while the setup
     * process is running and reports whether Bluetooth is on to the view model.
     */
    private class BTStateReceiver(activity: SetupActivity) : BroadcastReceiver() {
        /**
         * A weak reference keeps a late broadcast from holding a destroyed activity in memory.
         */
        internal val setupActivityWR = WeakReference<SetupActivity>(activity)
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED && setupActivityWR.get() != null) {
                // If the extra is missing, the state becomes ERROR and is treated like off.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                // Any state other than STATE_ON, including TURNING_ON and TURNING_OFF, reports
                // false.
                if (state != BluetoothAdapter.STATE_ON) {
                    SetupLog.getInstance().addLog("System bluetooth state != ON")
                    setupActivityWR.get()?.viewModel?.systemBluetoothStateOn?.value = false
                } else {
                    SetupLog.getInstance().addLog("System bluetooth state = ON")
                    setupActivityWR.get()?.viewModel?.systemBluetoothStateOn?.value = true
                }
            }
        }
    }
}
