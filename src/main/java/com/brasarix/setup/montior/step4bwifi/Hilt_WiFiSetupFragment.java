/*
 * Injects WiFiSetupFragment's members once, through the component this object exposes as a
 * GeneratedComponentManagerHolder on ComposeBaseFragmentSetup.
 */
package com.brasarix.setup.montior.step4bwifi;

import com.brasarix.setup.montior.ComposeBaseFragmentSetup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeBaseFragmentSetup attaches the fragment component; this class only widens inject() to
 * WiFiSetupFragment's members.
 */
public abstract class Hilt_WiFiSetupFragment extends ComposeBaseFragmentSetup {
  private boolean injected = false;

  Hilt_WiFiSetupFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Raised before the injector call, so later calls return at once and a failure is not retried.
    if (!injected) {
      injected = true;
      ((WiFiSetupFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWiFiSetupFragment(UnsafeCasts.<WiFiSetupFragment>unsafeCast(this));
    }
  }
}
