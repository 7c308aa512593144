/*
 * Forwards a delete request's outcome to NewRateZoneFragment through a weak reference. Success and
 * error each go to the matching handler, and nothing happens once get() returns null.
 */
package com.brasarix.androidclient.ui.settings.electricity

import com.brasarix.models.RateZones
import com.brasarix.models.SenseError
import com.brasarix.network.ApiListener
import com.brasarix.network.LifecycleAwareWeakReference

/**
 * Asks the [owner][NewRateZoneFragment] to handle the result of a delete.
 */
class DeleteRateZoneListener(private val weakSelf: LifecycleAwareWeakReference<NewRateZoneFragment>) :
	ApiListener<RateZones> {

	override fun onSuccess(response: RateZones?) {
		weakSelf.get()?.handleRequestSuccess(response)
	}

	override fun onError(error: SenseError?) {
		weakSelf.get()?.handleRequestFail(error)
	}
}
