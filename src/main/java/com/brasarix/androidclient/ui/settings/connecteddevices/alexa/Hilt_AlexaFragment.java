/*
 * Injects AlexaFragment's fields at most once per instance. The inherited inject() hook calls
 * injectAlexaFragment on this fragment's generated component.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.alexa;

import com.brasarix.theme.fragments.ComposeFragmentLegacy;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ComposeFragmentLegacy attaches the fragment component; this class only widens inject() to
 * AlexaFragment's members.
 */
public abstract class Hilt_AlexaFragment extends ComposeFragmentLegacy {
  private boolean injected = false;

  Hilt_AlexaFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so later inject() calls return at once.
    if (!injected) {
      injected = true;
      ((AlexaFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAlexaFragment(UnsafeCasts.<AlexaFragment>unsafeCast(this));
    }
  }
}
