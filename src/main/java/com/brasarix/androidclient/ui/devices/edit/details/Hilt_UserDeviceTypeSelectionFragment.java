/*
 * Hands UserDeviceTypeSelectionFragment to the attached component for field injection, at most
 * once per instance.
 */
package com.brasarix.androidclient.ui.devices.edit.details;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * UserDeviceTypeSelectionFragment's members.
 */
public abstract class Hilt_UserDeviceTypeSelectionFragment extends ComposeFragmentLegacy {
  /**
   * Checked and set on the first inject(), so every later call returns at once without touching
   * the component.
   */
  private boolean injected = false;

  Hilt_UserDeviceTypeSelectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The unchecked casts treat this fragment both as the component holder and as the concrete
    // subclass that the injector interface expects.
    if (!injected) {
      injected = true;
      ((UserDeviceTypeSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserDeviceTypeSelectionFragment(UnsafeCasts.<UserDeviceTypeSelectionFragment>unsafeCast(this));
    }
  }
}
