/*
 * Activity that inflates a container layout, rebuilds an optional IntegrationStatusItem from a
 * JSON string passed in the launching intent, and shows the fragment built from it without
 * animation.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices.tplink

import android.os.Bundle
import com.brasarix.androidclient.R
import com.brasarix.androidclient.model.IntegrationStatusItem
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.util.SenseFragmentTransition
import com.brasarix.core.util.CoreUtil

class TPLinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tp_link)

        // Must be set before the fragment is added below, since that add goes through it.
        fragmentTransition = SenseFragmentTransition(this, R.id.container)

        var integrationStatusItem: IntegrationStatusItem? = null

        // With no extras or no such key, the item stays null and the fragment is still created
        // with null.
        val itemJson = intent.extras?.getString("arg_integration_status_item")
        if (itemJson != null) {
            integrationStatusItem = CoreUtil.readObjectFromJson(itemJson, IntegrationStatusItem::class.java)
        }

        fragmentTransition.addByNoAnim(TPLinkFragment.newInstance(integrationStatusItem))
    }
}
