/*
 * Injects ConnectedDevicesFragment's fields at most once per instance. The inject() hook casts
 * this to a component holder, takes its generated component and calls
 * injectConnectedDevicesFragment on it.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * ConnectedDevicesFragment's members.
 */
public abstract class Hilt_ConnectedDevicesFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_ConnectedDevicesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call gets past this check, since the flag is set before injecting.
    if (!injected) {
      injected = true;
      ((ConnectedDevicesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConnectedDevicesFragment(UnsafeCasts.<ConnectedDevicesFragment>unsafeCast(this));
    }
  }
}
