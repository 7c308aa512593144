/*
 * Base for WalkthroughFragment whose inject() casts itself to GeneratedComponentManagerHolder to
 * reach the component. It injects WalkthroughFragment's members once per instance, as the injected
 * flag allows.
 */
package com.brasarix.androidclient.ui.walkthrough;

import com.brasarix.theme.fragments.ComposeFragmentM3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentM3 attaches the fragment component; this class only widens inject() to
 * WalkthroughFragment's members.
 */
public abstract class Hilt_WalkthroughFragment extends ComposeFragmentM3 {
  private boolean injected = false;

  Hilt_WalkthroughFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a second call does nothing.
      injected = true;
      ((WalkthroughFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWalkthroughFragment(UnsafeCasts.<WalkthroughFragment>unsafeCast(this));
    }
  }
}
