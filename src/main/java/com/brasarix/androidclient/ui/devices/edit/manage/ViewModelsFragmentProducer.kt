/*
 * Returns the fragment it was built with on every call, as a no-argument producer.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
