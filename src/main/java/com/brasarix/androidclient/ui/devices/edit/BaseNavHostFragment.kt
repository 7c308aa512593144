package com.brasarix.androidclient.ui.devices.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brasarix.fragment.ViewBindingFragment

/**
 * Base of a screen that hosts other fragments in its own view (the device settings tabs). The
 * view comes from the binding, and the nav bar's back item pops the back stack.
 */
abstract class BaseNavHostFragment<B : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : ViewBindingFragment<B>(bindingInflater)
