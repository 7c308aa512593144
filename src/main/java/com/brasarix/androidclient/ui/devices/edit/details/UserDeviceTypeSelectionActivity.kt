/*
 * Builds an Intent that opens this screen, which only shows the
 * activity_user_device_type_selection layout and has no logic of its own.
 */
package com.brasarix.androidclient.ui.devices.edit.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.base.BaseActivity

class UserDeviceTypeSelectionActivity : BaseActivity() {

    companion object {
        const val DEVICE_TYPE_KEY = "device_type_key"
        const val DEVICE_TYPE_REQUEST_CODE = 100

        /**
         * Only the context is used, so the returned Intent carries no extras.
         */
        fun newInstance(context: Context): Intent =
                Intent(context, UserDeviceTypeSelectionActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_device_type_selection)
    }
}
