package com.brasarix.androidclient.ui.devices.alwayson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.base.BaseActivity

/**
 * An Activity that hosts the AlwaysOn device creation flow.
 */
class AlwaysOnDeviceCreationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout hosts the creation flow. No extras are read, so newInstance needs only a
        // context.
        setContentView(R.layout.activity_always_on_device_creation)
    }

    /**
     * Its request code, 200, is distinct from the edit activity's 202.
     */
    companion object {
        /** The request code used when launching this activity. */
        const val ALWAYS_ON_DEVICE_CREATION_REQUEST_CODE = 200

        /**
         * Creates a new intent for launching this activity.
         */
        fun newInstance(context: Context): Intent =
                Intent(context, AlwaysOnDeviceCreationActivity::class.java)
    }
}
