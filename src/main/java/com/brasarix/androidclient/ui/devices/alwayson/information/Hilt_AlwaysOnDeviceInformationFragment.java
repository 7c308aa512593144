/*
 * Supplies the inject() hook of AlwaysOnDeviceInformationFragment: the first call reaches the
 * component via GeneratedComponentManagerHolder, casts it to
 * AlwaysOnDeviceInformationFragment_GeneratedInjector and has it fill this fragment's fields.
 */
package com.brasarix.androidclient.ui.devices.alwayson.information;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * AlwaysOnDeviceInformationFragment's members.
 */
public abstract class Hilt_AlwaysOnDeviceInformationFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_AlwaysOnDeviceInformationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Raising the flag before the call means an exception during injection is not followed by a
      // second attempt.
      injected = true;
      ((AlwaysOnDeviceInformationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAlwaysOnDeviceInformationFragment(UnsafeCasts.<AlwaysOnDeviceInformationFragment>unsafeCast(this));
    }
  }
}
