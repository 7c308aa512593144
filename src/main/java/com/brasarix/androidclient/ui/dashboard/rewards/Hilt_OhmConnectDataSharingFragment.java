/*
 * OhmConnectDataSharingFragment's Hilt base: inject() takes the generated component from this
 * fragment, casts it to OhmConnectDataSharingFragment's injector and injects this instance.
 */
package com.brasarix.androidclient.ui.dashboard.rewards;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * OhmConnectDataSharingFragment's members.
 */
public abstract class Hilt_OhmConnectDataSharingFragment extends ComposeFragmentM3 {
  /**
   * Set before the injector call, so any later call to inject() returns without injecting.
   */
  private boolean injected = false;

  Hilt_OhmConnectDataSharingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OhmConnectDataSharingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOhmConnectDataSharingFragment(UnsafeCasts.<OhmConnectDataSharingFragment>unsafeCast(this));
    }
  }
}
