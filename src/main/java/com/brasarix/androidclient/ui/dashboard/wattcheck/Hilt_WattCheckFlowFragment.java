/*
 * Hooks WattCheckFlowFragment into injection by overriding inject(): the first call casts this to
 * GeneratedComponentManagerHolder, asks its component for WattCheckFlowFragment's injector and
 * fills the subclass fields.
 */
package com.brasarix.androidclient.ui.dashboard.wattcheck;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * WattCheckFlowFragment's members.
 */
public abstract class Hilt_WattCheckFlowFragment extends ComposeFragmentM3 {
  private boolean injected = false;

  Hilt_WattCheckFlowFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set first, so later or nested calls return at once.
      injected = true;
      ((WattCheckFlowFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWattCheckFlowFragment(UnsafeCasts.<WattCheckFlowFragment>unsafeCast(this));
    }
  }
}
