package com.brasarix.androidclient.ui.devices.alwayson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.brasarix.androidclient.R
import com.brasarix.models.Device
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationFragmentArgs

/**
 * An Activity that manages the device edit and delete flows for AlwaysOn devices.
 */
class AlwaysOnDeviceEditActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_always_on_device_edit)

        // Fails at once when the intent was not built with newInstance, since the flow cannot
        // start without a device.
        val device: Device = intent?.getParcelableExtra(EXTRA_DEVICE) ?: throw IllegalStateException("Must pass device")

        val fragmentNavHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment

        val navController = fragmentNavHost.navController

        val navInflater = navController.navInflater
        // The graph is set here rather than in the layout so its start destination receives the
        // device as arguments.
        val graph = navInflater.inflate(R.navigation.always_on_device_edit_nav_graph)

        navController.setGraph(graph, AlwaysOnDeviceInformationFragmentArgs.Builder(device).build().toBundle())
    }


    companion object {
        /**
         * Only newInstance writes this key, and onCreate reads it back.
         */
        private const val EXTRA_DEVICE = "extra_device"

        /** The request code used when launching this activity. */
        const val ALWAYS_ON_DEVICE_EDIT_REQUEST_CODE = 202

        /** Result key indicating that the device was updated. */
        const val RESULT_DEVICE_UPDATED = "result_device_updated"
        /** Result key indicating that the device was deleted. */
        const val RESULT_DEVICE_DELETED = "result_device_deleted"

        /**
         * Creates a new intent for launching this activity.
         */
        fun newInstance(context: Context, device: Device): Intent =
            Intent(context, AlwaysOnDeviceEditActivity::class.java).apply {
                // Device travels as a Parcelable extra.
                putExtra(EXTRA_DEVICE, device)
            }
    }
}
