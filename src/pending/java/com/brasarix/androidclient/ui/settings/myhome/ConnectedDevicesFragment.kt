/*
 * Builds the settings screen that lists connected-device integrations and monitor setup options
 * (solar, split service, generator, dedicated circuits, network device identification). Each
 * onResume fetches integration statuses from the API, registers a local broadcast receiver and
 * rebuilds labels and click handlers. The receiver re-runs updateUI while the fragment is resumed.
 * A successful fetch fills an EnumMap keyed by integration type and pads missing types with
 * placeholder items, then sets status sub-labels and enables the rows. Integration rows serialize
 * their stored item to JSON and pass it to the detail activity.
 */
package com.brasarix.androidclient.ui.settings.myhome

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentConnectedDevicesBinding
import com.brasarix.androidclient.model.IntegrationStatusItem
import com.brasarix.androidclient.model.IntegrationStatusItem.ClientStatus
import com.brasarix.androidclient.model.Tags.IntegrationType
import com.brasarix.androidclient.model.realm.MonitorFeatureFlags.Companion.isFeatureEnabled
import com.brasarix.androidclient.model.realm.MonitorFeatureFlags.MonitorFeature
import com.brasarix.androidclient.network.http.SenseApiClient
import com.brasarix.androidclient.repositories.AccountManager
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.AlexaActivity
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.EcobeeThermostatActivity
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.GoogleAssistantActivity
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.IFTTTActivity
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.hue.HueActivity
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.tplink.TPLinkActivity
import com.brasarix.androidclient.ui.settings.myhome.connecteddevices.wemo.WemoActivity
import com.brasarix.androidclient.ui.settings.status.NetworkDeviceIdentificationActivity
import com.brasarix.androidclient.ui.setup.SetupActivity
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.ui.setup.SetupFlow.SensorSetupMode
import com.brasarix.androidclient.ui.setup.SetupFlow.SetupFlowMode
import com.brasarix.androidclient.ui.util.SenseAlertDialogFragment
import com.brasarix.androidclient.ui.util.SnackbarUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.model.SenseError
import com.brasarix.core.network.SenseCoreApiClient
import com.brasarix.core.ui.controls.SenseListItem2
import com.brasarix.core.ui.themes.ThemeManager
import com.brasarix.core.util.CoreUtil
import java.lang.ref.WeakReference
import java.util.EnumMap

class ConnectedDevicesFragment : BaseFragment() {
  /**
   * Holds at most one item per IntegrationType, so a later response item of the same type replaces
   * an earlier one. Before the first successful fetch every lookup returns null, and the row
   * listeners then pass that null to writeObjectToJson.
   */
  private val integrationStatusItems: MutableMap<IntegrationType, IntegrationStatusItem?> = EnumMap(IntegrationType::class.java)
  /**
   * Assigned in onCreateView and read by lifecycle methods, click listeners and the API callbacks.
   */
  private lateinit var binding: FragmentConnectedDevicesBinding

  /**
   * Registered in onResume and unregistered in onPause, so broadcasts only refresh the screen
   * while it is resumed.
   */
  private val monitorOverviewReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      updateUI()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflates with attachToRoot false, as fragments require, and keeps the binding for later use.
    return DataBindingUtil.inflate<FragmentConnectedDevicesBinding>(inflater, R.layout.fragment_connected_devices, container, false).also { binding = it }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    fbScreenName = SenseAnalyticsGenerated.ScreenName.SettingsConnectedDevices
    binding.theme = ThemeManager.getCurrentTheme()
  }

  override fun onResume() {
    super.onResume()
    requestIntegrations()
    // The filter action must match the action string of whatever sends the broadcast. If context
    // is null, registration is skipped, and onPause skips the unregister to match.
    context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(monitorOverviewReceiver, IntentFilter("monitor_overview_filter")) }
    // Runs immediately, so labels and listeners are set before the fetch answers.
    updateUI()
  }

  override fun onPause() {
    super.onPause()
    // Balances the registration made in onResume, so the receiver is not registered twice after
    // the next resume.
    context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(monitorOverviewReceiver) }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    when (requestCode) {
      // Only this request code is handled; results for other codes are ignored.
      ENABLE_NDT_REQUEST_CONNECTED_DEVICES -> {
        if (resultCode == Activity.RESULT_OK) {
          data?.let {
            // Only the presence of the extra is checked; its value is never read.
            if (it.hasExtra("ndt_result")) {
              setNDI()
              // The snackbar text comes from the current AccountManager NDI state, not from the
              // returned data.
              SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Success)
                .body(
                  getString(
                    R.string.network_device_identification_enabled_disabled, if (AccountManager.isNDIEnabled()) {
                      getString(R.string.enabled)
                    } else {
                      getString(R.string.disabled)
                    }
                  )
                )
                .build()
            }
          }
        }
      }
    }
  }

  /**
   * Re-reads the AccountManager and feature flags on every call (resume and each broadcast).
   * setOnClickListener replaces rather than adds, so listeners do not pile up.
   */
  private fun updateUI() {
    setNDI()
    // This row is enabled here regardless of the fetch. The other rows are only switched on in
    // handleIntegrationStatusSuccess.
    binding.networkListening.isEnabled = true
    binding.networkListening.setOnClickListener { startActivityForResult(Intent(context, NetworkDeviceIdentificationActivity::class.java), ENABLE_NDT_REQUEST_CONNECTED_DEVICES) }
    binding.alexa.setOnClickListener { startActivity(Intent(context, AlexaActivity::class.java)) }
    binding.google.setOnClickListener { startActivity(Intent(context, GoogleAssistantActivity::class.java)) }
    binding.ifttt.setOnClickListener { startActivity(Intent(context, IFTTTActivity::class.java)) }
    binding.solar.subLabelText = if (AccountManager.monitorSolarConfigured()) getString(R.string.enabled) else getString(R.string.disabled)
    // Passes both modes by enum name as string extras for SetupActivity.
    binding.solar.setOnClickListener { startActivity(Intent(context, SetupActivity::class.java).apply { putExtra("setup_flow_mode", SetupFlowMode.Solar.name) }.apply { putExtra("sensor_setup_mode", SensorSetupMode.Solar.name) }) }

    binding.split400A.subLabelText = if (AccountManager.monitorSplitServiceConfigured()) getString(R.string.enabled) else getString(R.string.disabled)
    binding.split400A.setOnClickListener { SetupFlow.startSplitServiceFlow(context, AccountManager.getMonitorSerial()) }

    binding.generator.subLabelText = if (AccountManager.monitorGeneratorConfigured()) getString(R.string.enabled) else getString(R.string.disabled)
    binding.generator.setOnClickListener { SetupFlow.startGeneratorFlow(context, AccountManager.getMonitorSerial()) }

    binding.dedicatedCircuits.subLabelText = if (AccountManager.monitorDedicatedCircuitConfigured()) getString(R.string.enabled) else getString(R.string.disabled)
    // If dedicated circuits are already configured, a confirmation dialog is shown before the flow
    // restarts. Otherwise the flow starts directly.
    binding.dedicatedCircuits.setOnClickListener {
      if (AccountManager.monitorDedicatedCircuitConfigured()) {
        val builder = SenseAlertDialogFragment.Builder(0)
          .title(getString(R.string.dedicated_circuits_reconfig_dialog_title))
          .body(getString(R.string.dedicated_circuits_reconfig_dialog_desc))
          .positiveButton(getString(R.string.ok))
          .negativeButton(getString(R.string.cancel))
        builder.build().setNewListener(object : SenseAlertDialogFragment.NewListener {
          override fun onPositiveButtonClick(dialog: SenseAlertDialogFragment) {
            dialog.dismiss()
            SetupFlow.startDedicatedCircuitsFlow(context, AccountManager.getMonitorSerial())
          }

          override fun onNegativeButtonClick(dialog: SenseAlertDialogFragment) {
            dialog.dismiss()
          }
        }).show(childFragmentManager, null)
      } else {
        SetupFlow.startDedicatedCircuitsFlow(context, AccountManager.getMonitorSerial())
      }
    }

    // One flag controls the visibility of both the Wemo and TP-Link rows. Hue has its own flag,
    // and the Ecobee row has no visibility gate here.
    val hasSmartPlugs = isFeatureEnabled(MonitorFeature.SmartPlugs)

    binding.wemo.visibility = if (hasSmartPlugs) View.VISIBLE else View.GONE
    binding.wemo.setOnClickListener {
      // The map lookup and serialization run at click time, so the extra reflects the latest
      // fetch, or a placeholder if the response lacked Wemo.
      startActivity(
        Intent(context, WemoActivity::class.java)
          .putExtra(ConnectedDevicesFragment.ARG_INTEGRATION_STATUS_ITEM, CoreUtil.writeObjectToJson(integrationStatusItems[IntegrationType.Wemo]))
      )
    }

    binding.tpLink.visibility = if (hasSmartPlugs) View.VISIBLE else View.GONE
    // With HS300 enabled, the hs110_hs300 string is placed into the tp_link_smart_plug format.
    // Otherwise the plain hs110 string is used.
    val version = getString(
      if (isFeatureEnabled(MonitorFeature.HS300)) R.string.hs110_hs300 else R.string.hs110)
    binding.tpLink.labelText = getString(R.string.tp_link_smart_plug, version)
    binding.tpLink.setOnClickListener {
      startActivity(
        Intent(context, TPLinkActivity::class.java)
          .putExtra(ConnectedDevicesFragment.ARG_INTEGRATION_STATUS_ITEM, CoreUtil.writeObjectToJson(integrationStatusItems[IntegrationType.TPLink]))
      )
    }
    binding.hue.visibility = if (isFeatureEnabled(MonitorFeature.Hue)) View.VISIBLE else View.GONE
    binding.hue.setOnClickListener { startActivity(Intent(context, HueActivity::class.java).putExtra(ConnectedDevicesFragment.ARG_INTEGRATION_STATUS_ITEM, CoreUtil.writeObjectToJson(integrationStatusItems[IntegrationType.Hue]))) }

    binding.ecobeeThermostat.setOnClickListener {
      startActivity(
        Intent(context, EcobeeThermostatActivity::class.java)
          .putExtra(ConnectedDevicesFragment.ARG_INTEGRATION_STATUS_ITEM, CoreUtil.writeObjectToJson(integrationStatusItems[IntegrationType.Ecobee]))
      )
    }
  }

  private fun requestIntegrations() {
    // Stopped by both the success and the failure handler, so each request ends the animation
    // either way.
    binding.loadingAnimation.startAnimating()
    // The callback holds only a weak reference, so a pending request does not keep the fragment
    // alive. If the fragment has been collected, the result is dropped.
    val weakReferenceFragmentObject = WeakReference(this)
    SenseApiClient.getIntegrations(object : SenseCoreApiClient.Listener<List<IntegrationStatusItem>> {
      override fun onSuccess(responseObject: List<IntegrationStatusItem>?) {
        weakReferenceFragmentObject.get()?.handleIntegrationStatusSuccess(responseObject)
      }

      override fun onError(error: SenseError?) {
        weakReferenceFragmentObject.get()?.handleIntegrationStatusFailure()
      }
    })
  }

  /**
   * A null item clears the sub-label. Otherwise the item's status description is shown, in reddish
   * orange when the client is DISCONNECTED and in grey for any other status.
   */
  private fun handleSubLabel(integrationStatusItem: IntegrationStatusItem?, item: SenseListItem2) {
    if (integrationStatusItem == null) {
      item.subLabelText = null
      return
    }
    val clientStatus = integrationStatusItem.clientStatus
    item.subLabelText = integrationStatusItem.statusDescription
    item.subLabelColor = if (clientStatus == ClientStatus.DISCONNECTED) R.color.reddish_orange else R.color.grey
  }

  /**
   * Only clientStatus is set to NONE. Every other field keeps the default from
   * IntegrationStatusItem's constructor.
   */
  private fun createDummyIntegrationStatusItem(integrationType: IntegrationType) {
    with(IntegrationStatusItem()) {
      clientStatus = ClientStatus.NONE
      integrationStatusItems.put(integrationType, this)
    }
  }

  /**
   * Clearing first keeps types missing from a new response from carrying over stale items from an
   * earlier fetch.
   */
  fun handleIntegrationStatusSuccess(statusItems: List<IntegrationStatusItem>?) {
    binding.loadingAnimation.stopAnimating()
    integrationStatusItems.clear()
    // A null list leaves the map empty, so only placeholders follow.
    statusItems?.forEach { integrationStatusItems[it.integrationType] = it }
    // After this padding the four looked-up types are never null, so handleSubLabel never reaches
    // its null branch from here. Nest is padded but no row here uses it.
    if (integrationStatusItems[IntegrationType.Hue] == null) { createDummyIntegrationStatusItem(IntegrationType.Hue) }
    if (integrationStatusItems[IntegrationType.TPLink] == null) { createDummyIntegrationStatusItem(IntegrationType.TPLink) }
    if (integrationStatusItems[IntegrationType.Wemo] == null) { createDummyIntegrationStatusItem(IntegrationType.Wemo) }
    if (integrationStatusItems[IntegrationType.Ecobee] == null) { createDummyIntegrationStatusItem(IntegrationType.Ecobee) }
    if (integrationStatusItems[IntegrationType.Nest] == null) { createDummyIntegrationStatusItem(IntegrationType.Nest) }
    handleSubLabel(integrationStatusItems[IntegrationType.Hue], binding.hue)
    handleSubLabel(integrationStatusItems[IntegrationType.TPLink], binding.tpLink)
    handleSubLabel(integrationStatusItems[IntegrationType.Wemo], binding.wemo)
    handleSubLabel(integrationStatusItems[IntegrationType.Ecobee], binding.ecobeeThermostat)
    // The rows are switched on only after a successful fetch. The failure path leaves their
    // enabled state untouched.
    binding.alexa.isEnabled = true
    binding.google.isEnabled = true
    binding.ifttt.isEnabled = true
    binding.hue.isEnabled = true
    binding.wemo.isEnabled = true
    binding.tpLink.isEnabled = true
    binding.ecobeeThermostat.isEnabled = true
    binding.solar.isEnabled = true
    binding.generator.isEnabled = true
    binding.split400A.isEnabled = true
    binding.dedicatedCircuits.isEnabled = true
  }

  fun handleIntegrationStatusFailure() {
    binding.loadingAnimation.stopAnimating()
    // The retry action reissues requestIntegrations, which restarts the loading animation.
    SnackbarUtil.Builder(binding.root, SnackbarUtil.Mode.Failed)
      .onRetry(object : SnackbarUtil.ConnectFailedAlertListener {
        override fun onRetry() {
          requestIntegrations()
        }
      })
      .build()
  }

  /**
   * Shared by updateUI and the activity result path, so the sub-label follows the current
   * AccountManager NDI flag.
   */
  private fun setNDI() = binding.networkListening.setSubLabelText(getString(if (AccountManager.isNDIEnabled()) R.string.enabled else R.string.disabled))

  companion object {
    // Intent extra key under which the integration rows pass the JSON-serialized status item.
    const val ARG_INTEGRATION_STATUS_ITEM = "arg_integration_status_item"
    // Request code used when starting NetworkDeviceIdentificationActivity and matched in
    // onActivityResult.
    const val ENABLE_NDT_REQUEST_CONNECTED_DEVICES = 1236

    // Takes no arguments; all state is loaded on resume.
    @JvmStatic
    fun newInstance() = ConnectedDevicesFragment()
  }
}
