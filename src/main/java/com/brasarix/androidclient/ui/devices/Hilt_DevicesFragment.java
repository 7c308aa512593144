/*
 * Gives DevicesFragment its inject() hook: the first call casts the component to DevicesFragment's
 * injector and sets the subclass fields.
 */
package com.brasarix.androidclient.ui.devices;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * DevicesFragment's members.
 */
public abstract class Hilt_DevicesFragment extends ComposeFragmentM3 {
  private boolean injected = false;

  Hilt_DevicesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so any later call, or one made while injecting, does nothing.
      injected = true;
      ((DevicesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDevicesFragment(UnsafeCasts.<DevicesFragment>unsafeCast(this));
    }
  }
}
