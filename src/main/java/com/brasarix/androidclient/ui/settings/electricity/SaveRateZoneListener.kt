/*
 * Forwards a save request's outcome to NewRateZoneFragment along with the requestDuplicate flag it
 * was built with. Errors go to handleRequestFail on the weakly referenced fragment. Success goes
 * to the directly held fragment, but only while weakSelf.get() still returns non-null.
 */
package com.brasarix.androidclient.ui.settings.electricity

import com.brasarix.models.RateZones
import com.brasarix.models.SenseError
import com.brasarix.network.ApiListener
import com.brasarix.network.LifecycleAwareWeakReference

/**
 * Asks the [owner][NewRateZoneFragment] to handle the result of a save.
 */
class SaveRateZoneListener(
	private val weakSelf: LifecycleAwareWeakReference<NewRateZoneFragment>,
	private val fragment: NewRateZoneFragment,
	private val requestDuplicate: Boolean
) : ApiListener<RateZones> {

	override fun onSuccess(response: RateZones?) {
		weakSelf.get()?.let {
			fragment.handleRequestSuccess(response, requestDuplicate)
		}
	}

	override fun onError(error: SenseError?) {
		weakSelf.get()?.handleRequestFail(error)
	}
}
