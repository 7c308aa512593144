/*
 * Returns the same wrapped fragment every time it is invoked as a lambda.
 */
package com.brasarix.androidclient.ui.setup

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
