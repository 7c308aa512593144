/*
 * Lets the user enter details for the Wi-Fi network chosen earlier in setup, held in the shared
 * viewModel.accessPoint, and hands that network to the Bluetooth monitor. Once the view exists,
 * one of two layouts is filled in: a listed network shows its name, signal and lock, while an
 * access point of the "other" type shows an editable name and a security spinner. Tapping connect
 * checks the visible fields and writes encryption, name and password back into the same access
 * point. It then sends the network to the monitor and moves on to a connection test or finalizing
 * screen.
 */
package com.brasarix.androidclient.ui.setup.step4bwifi

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentWifiSetupBinding
import com.brasarix.androidclient.ui.controls.SenseSpinnerAdapter
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.step5connectiontest.ConnectionTestFragment
import com.brasarix.androidclient.ui.setup.step6finalizing.FinalizingConnectionFragment
import com.brasarix.androidclient.ui.util.SnackbarUtil
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.model.WifiItem
import com.brasarix.core.ui.themes.ThemeManager

class WiFiSetupFragment : BaseFragmentSetup() {
    private lateinit var binding: FragmentWifiSetupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned only here, so every other method relies on onCreateView having
        // run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_setup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupWiFiSetup)

        binding.theme = ThemeManager.currentTheme
        binding.navBar.setMenuOptionClickListener {
            // When the fragment is detached, activity is null and the help link is not opened.
            activity?.let {
                URLUtil.openURL(it, "https://app.example/wifihelp?inapp=true")
            }
        }

        binding.connect.setOnClickListener {
            attemptConnection()
        }

        binding.security.setCustomBackground(ThemeManager.screenBG())
        // populateOtherWifiItem selects entries by index, treating 0 as no security, 1 as WEP and
        // 2 as WPA/WPA2, so the resource array order must match.
        binding.security.spinner.adapter = SenseSpinnerAdapter(view.context,
            android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.wifi_security_types)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // check if selected one is other
        // customize other wifi
        val accessPoint = viewModel.accessPoint
        // This runs after onViewCreated, so the spinner already has its adapter when
        // populateOtherWifiItem calls setSelection.
        if (accessPoint != null && accessPoint.isTypeOther) {
            populateOtherWifiItem()
        } else {
            populateWifiItem()
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let {
            binding.password.showKeyboard(it, false)
        }
    }

    // Attempt to connect to the wifi...
    private fun attemptConnection() {
        val accessPoint = viewModel.accessPoint

        if (accessPoint != null) {
            // Fields are checked only while shown, since GONE fields report isShown false. An
            // empty entry shows a snackbar and returns before the access point is changed.
            if (binding.ssidNameEntry.isShown) {
                if (TextUtils.isEmpty(binding.ssidNameEntry.text)) {
                    SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
                        .body(R.string.wifi_name_missing_error).build()
                    return
                }
            }

            if (binding.password.isShown) {
                if (TextUtils.isEmpty(binding.password.password)) {
                    SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
                        .body(R.string.wifi_key_pass_missing_error).build()
                    return
                }
            }

            //onscreen network edit says "other" so we need to treat as Other
            val encryption = accessPoint.encryption
            // For "other", the access point's own encryption list is cleared and refilled with one
            // entry from the spinner label. For example, "WEP" gives ["wep"], and any label not
            // matched gives ["none"].
            if (accessPoint.isTypeOther) {
                encryption.clear()
                when (binding.security.spinner.selectedItem.toString()) {
                    "WPA/WPA2" -> encryption.add("psk")
                    "WEP" -> encryption.add("wep")
                    else -> encryption.add("none")
                }
            }
            if (accessPoint.isTypeOther) {
                accessPoint.name = binding.ssidNameEntry.text
            }

            // Here encryption is never null, so the lock is skipped only when the list contains
            // "none". In that case the literal string "none" is stored as the password.
            if (!showLock(encryption)) {
                accessPoint.password = "none"
            } else {
                accessPoint.password = binding.password.password
            }

            connect(accessPoint)
        }
    }

    // Connects to the wifi using the data in the wifi item.
    private fun connect(wifiItem: WifiItem) {
        // The network is resent unless the monitor is network-ready, its ssid equals the access
        // point name and the access point equals the last one sent. Before sending, a copy is
        // stored as lastConnectAccessPoint for that later comparison. The !! throws if no monitor
        // is set.
        val btSenseMonitor = viewModel.btSenseMonitor!!

        // Check if already connect or connecting to this wifi, no need to send it again...
        if (!btSenseMonitor.isNetworkReady || btSenseMonitor.ssid != viewModel.accessPoint?.name ||
                viewModel.accessPoint?.isEqualToAccessPoint(viewModel.lastConnectAccessPoint) != true
        ) {
            //save this network to check against if going back
            viewModel.lastConnectAccessPoint = viewModel.accessPoint?.copy()

            // Send the network and password to the monitor.
            btSenseMonitor.connectWifiWithSSID(wifiItem)
        }

        // go to next screen
        when {
            // Navigation happens whether or not the network was resent. The two branches cover
            // both values, so exactly one runs, unless fragmentTransition is null.
            btSenseMonitor.supportsConnectionTest -> {
                fragmentTransition?.replace(ConnectionTestFragment(), true)
            }
            !btSenseMonitor.supportsConnectionTest -> {
                fragmentTransition?.replace(FinalizingConnectionFragment(), true)
            }
        }
    }

    //put wifi network info into ui
    private fun populateWifiItem() {
        val accessPoint = viewModel.accessPoint

        binding.ssid.text = accessPoint?.name

        // For example, ["psk"] shows the lock and the password field, while ["none"] or a null
        // list makes the lock invisible and the password field GONE.
        val isSecured = showLock(accessPoint?.encryption)
        binding.lockIcon.visibility = if (isSecured) View.VISIBLE else View.INVISIBLE
        binding.password.visibility = if (showLock(accessPoint?.encryption)) View.VISIBLE else View.GONE

        // With no access point, the icon level falls back to 0.
        val signalLevel = accessPoint?.signal ?: 0
        binding.wifiIcon.setImageLevel(signalLevel)

        binding.ssidNameEntry.visibility = View.GONE
        binding.security.visibility = View.GONE

        // The stored password is prefilled and the keyboard is opened; onPause closes it again.
        binding.password.setPassword(accessPoint?.password)
        context?.let {
            binding.password.showKeyboard(it, true)
        }
    }

    //Other = just ssid, security type, and pass - fill in with defaults if needed
    private fun populateOtherWifiItem() {
        // Update ssid and lock icon
        val accessPoint = viewModel.accessPoint

        binding.ssid.setText(R.string.other_network)
        binding.lockIcon.visibility = View.GONE
        binding.wifiIcon.visibility = View.GONE

        binding.ssidNameEntry.setText(viewModel.accessPoint?.name)
        binding.ssidNameEntry.visibility = View.VISIBLE
        binding.security.visibility = View.VISIBLE

        binding.password.setPassword(accessPoint?.password)
        val encryption = accessPoint?.encryption
        // An empty list defaults to index 2, like "psk". A null list, or a first entry that
        // matches no branch, leaves the spinner at its current selection.
        if ((encryption != null) && encryption.isEmpty()) {
            binding.security.spinner.setSelection(2, false)
        } else {
            when (encryption?.first()) {
                "psk" -> binding.security.spinner.setSelection(2, false)
                "wep" -> binding.security.spinner.setSelection(1, false)
                "none" -> binding.security.spinner.setSelection(0, false)
            }
        }

        // check if "none" - hide the password
        if (binding.security.spinner.selectedItemPosition == 0)
            // This applies the initial hiding for no security; afterwards the listener below keeps
            // the field in step with the spinner.
            binding.password.visibility = View.GONE

        // Attach listener to update password visibility
        binding.security.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any position above 0 counts as secured and shows the password field.
                if (position > 0) {
                    binding.password.visibility = View.VISIBLE
                } else {
                    binding.password.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    companion object {
        fun showLock(encrypts: List<String?>?): Boolean {
            // An empty list counts as secured. For example, [] gives true, while ["psk", "none"]
            // and null give false.
            return encrypts != null && !encrypts.contains("none")
        }
    }
}
