/*
 * Hosts the Wemo integration screen. It sets up fragment transitions into the container view,
 * decodes an optional integration status item from the intent's JSON extra and adds a WemoFragment
 * for it without animation.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices.wemo

import android.os.Bundle
import com.brasarix.androidclient.R
import com.brasarix.androidclient.model.IntegrationStatusItem
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.util.SenseFragmentTransition
import com.brasarix.core.util.CoreUtil

class WemoActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_wemo)
    fragmentTransition = SenseFragmentTransition(this, R.id.container)
    // A missing extra leaves the item null, which makes the fragment fetch the status itself.
    val integrationStatusItem: IntegrationStatusItem? = intent.extras?.getString(WemoFragment.ARG_INTEGRATION_STATUS_ITEM)?.let {
      CoreUtil.readObjectFromJson(it, IntegrationStatusItem::class.java)
    }
    fragmentTransition.addByNoAnim(WemoFragment.newInstance(integrationStatusItem))
  }
}
