/*
 * Injects SelectWifiNetworkFragment's members once, through the component this object exposes as a
 * GeneratedComponentManagerHolder on ComposeBaseFragmentSetup.
 */
package com.brasarix.setup.montior.step4bwifi;

import com.brasarix.setup.montior.ComposeBaseFragmentSetup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeBaseFragmentSetup attaches the fragment component; this class only widens inject() to
 * SelectWifiNetworkFragment's members.
 */
public abstract class Hilt_SelectWifiNetworkFragment extends ComposeBaseFragmentSetup {
  private boolean injected = false;

  Hilt_SelectWifiNetworkFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is raised before the injector call, so later calls return at once and a failure is
    // not retried.
    if (!injected) {
      injected = true;
      ((SelectWifiNetworkFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelectWifiNetworkFragment(UnsafeCasts.<SelectWifiNetworkFragment>unsafeCast(this));
    }
  }
}
