/*
 * Exposes the generated binding's three-argument inflate function as a value, so it can be passed
 * wherever an inflater lambda of that shape is expected.
 */
package com.brasarix.androidclient.ui.devices.edit.manage

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brasarix.androidclient.databinding.FragmentDeviceEditManageBinding

val FragmentDeviceEditManageBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceEditManageBinding
  get() = FragmentDeviceEditManageBinding::inflate
