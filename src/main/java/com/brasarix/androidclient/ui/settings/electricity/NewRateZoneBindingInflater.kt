/*
 * Wraps FragmentNewRateZoneBinding.inflate as a function value, passing the inflater, the optional
 * parent and the attach flag straight through, so inflation can be passed around as a
 * three-argument function.
 */
package com.brasarix.androidclient.ui.settings.electricity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brasarix.androidclient.databinding.FragmentNewRateZoneBinding

/**
 * Inflates the [FragmentNewRateZoneBinding] for the new rate zone screen.
 */
internal object NewRateZoneBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewRateZoneBinding {
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNewRateZoneBinding {
		return FragmentNewRateZoneBinding.inflate(inflater, parent, attachToParent)
	}
}
